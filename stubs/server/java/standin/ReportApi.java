// Part of the stand-in server: self-service claim reports with their logs and images, the field and image-type
// configuration, banks, and the payee accounts with their ID-card images.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class ReportApi {

    private final StandInServer s;

    ReportApi(StandInServer server) {
        s = server;
        s.operation("getFieldConfigList", req -> StandInServer.model(fieldConfigs(req)));
        s.route("Config/GetFieldConfig.ashx", req -> s.signedIn(req, () -> StandInServer.model(fieldConfigs(req))));
        s.operation("getReportList", req -> s.signedIn(req, () -> reportList(req)));
        s.operation("getReportLogs", req -> s.signedIn(req, () -> StandInServer.model(s.where("reportLogs", "REPT_KY", req.get("REPT_KY")))));
        s.route("Report/DeleteReportInfo.ashx", req -> s.signedIn(req, () -> deleteReport(req)));
        s.operation("checkReportConfig", req -> s.signedIn(req, () -> checkReport(req)));
        s.operation("saveReportInfo", req -> s.signedIn(req, () -> saveReport(req)));
        s.operation("getBankList", req -> StandInServer.model(s.where("banks", "COMP_ID", req.get("COMP_ID"))));
        s.operation("getUserReportConfigList", req -> s.signedIn(req, () -> StandInServer.model(s.where("reportConfigs", "USUS_KY", req.get("USUS_KY")))));
        s.operation("getSelectedReportConfig", req -> s.signedIn(req, () -> StandInServer.model(s.find("reportConfigs", "CON_KY", req.get("CON_KY")))));
        s.operation("getDefaultReportConfig", req -> s.signedIn(req, () -> {
            JSONArray defaults = StandInServer.rows(s.where("reportConfigs", "USUS_KY", req.get("USUS_KY")), "IS_DEFAULT", "Y");
            return StandInServer.model(defaults.isEmpty() ? null : defaults.get(0));
        }));
        s.operation("insertReportConfig", req -> s.signedIn(req, () -> {
            JSONObject config = fields(req);
            config.put("CON_KY", StandInServer.newKey());
            config.put("IS_DEFAULT", "N");
            config.put("RCD_DT", now());
            s.table("reportConfigs").add(config);
            return StandInServer.model(config);
        }));
        s.operation("updateReportConfig", req -> s.signedIn(req, () -> {
            JSONObject config = s.find("reportConfigs", "CON_KY", req.get("CON_KY"));
            if (config == null) {
                return StandInServer.result(1, "收款信息不存在");
            }
            config.putAll(fields(req));
            return StandInServer.result(0, "修改成功");
        }));
        s.operation("setDefaultReportConfig", req -> s.signedIn(req, () -> setDefault(req, true)));
        s.operation("cancelDefaultConfig", req -> s.signedIn(req, () -> setDefault(req, false)));
        s.operation("deleteReportConfig", req -> s.signedIn(req, () -> {
            s.table("reportConfigs").remove(s.find("reportConfigs", "CON_KY", req.get("CON_KY")));
            s.table("configImages").removeAll(s.where("configImages", "CON_KY", req.get("CON_KY")));
            return StandInServer.result(0, "删除成功");
        }));
        s.operation("getImageTypeList", req -> StandInServer.model(
                StandInServer.rows(s.where("imageTypes", "COMP_ID", req.get("COMP_ID")), "CASE_TYPE", req.get("CASE_TYPE"))));
        s.operation("getReportImageList", req -> s.signedIn(req, () -> StandInServer.model(s.where("reportImages", "REPT_KY", req.get("REPT_KY")))));
        s.operation("getReportConfigImageList", req -> s.signedIn(req, () -> StandInServer.model(s.where("configImages", "CON_KY", req.get("CON_KY")))));
        s.route("Report/InsertImgInfo.ashx", req -> s.signedIn(req, () -> insertImage(req, "reportImages", "REPT_KY")));
        s.route("Report/ReportImageConfigInsert.ashx", req -> s.signedIn(req, () -> insertImage(req, "configImages", "CON_KY")));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The record's fields as the app sent them in p, without the token. */
    private static JSONObject fields(StandInServer.Request req) {
        JSONObject row = new JSONObject(true);
        row.putAll(req.p);
        row.remove("TOKEN");
        return row;
    }

    private JSONArray fieldConfigs(StandInServer.Request req) {
        return StandInServer.rows(s.where("fieldConfigs", "COMP_ID", req.get("COMP_ID")), "FUNC_NAME", req.get("FUNC_NAME"));
    }

    /** The user's reports: Table the unfinished ones (queue Q1001), Table1 the submitted ones. */
    private Object reportList(StandInServer.Request req) {
        JSONArray open = new JSONArray();
        JSONArray submitted = new JSONArray();
        for (Object o : s.where("reports", "USUS_KY", req.get("USUS_KY"))) {
            ("Q1001".equals(((JSONObject) o).getString("QUEUE_CODE")) ? open : submitted).add(o);
        }
        JSONObject model = new JSONObject(true);
        model.put("Table", open);
        model.put("Table1", submitted);
        return StandInServer.model(model);
    }

    /** Only an unfinished report can be withdrawn; its images and log go with it. */
    private Object deleteReport(StandInServer.Request req) {
        JSONObject report = s.find("reports", "REPT_KY", req.get("REPT_KY"));
        if (report == null || !"Q1001".equals(report.getString("QUEUE_CODE"))) {
            return StandInServer.result(1, "只能删除未完成的报案");
        }
        s.table("reports").remove(report);
        s.table("reportImages").removeAll(s.where("reportImages", "REPT_KY", req.get("REPT_KY")));
        s.table("reportLogs").removeAll(s.where("reportLogs", "REPT_KY", req.get("REPT_KY")));
        return StandInServer.result(0, "删除成功");
    }

    /** A report needs a case type, an amount that is a positive number, and one of the user's members. */
    private Object checkReport(StandInServer.Request req) {
        if (req.get("CASE_TYPE").isEmpty()) {
            return StandInServer.result(1, "请选择就诊类型");
        }
        try {
            if (Double.parseDouble(req.get("APPL_AMT")) <= 0) {
                return StandInServer.result(1, "申请金额须大于0");
            }
        } catch (NumberFormatException e) {
            return StandInServer.result(1, "申请金额须为数字");
        }
        return StandInServer.rows(s.where("members", "USUS_KY", req.get("USUS_KY")), "MEME_NAME", req.get("MEME_NAME")).isEmpty()
                ? StandInServer.result(1, "就诊人不在您的被保险人名单中") : StandInServer.result(0, "");
    }

    /** Saves a new report (a key, a number and its first log entry) or updates an existing one. */
    private Object saveReport(StandInServer.Request req) {
        JSONObject report = s.find("reports", "REPT_KY", req.get("REPT_KY"));
        if (report == null) {
            report = fields(req);
            report.put("REPT_KY", StandInServer.newKey());
            report.put("REPT_ID", "BA" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (s.table("reports").size() + 1));
            s.table("reports").add(report);
            log(report, "提交报案");
        } else {
            report.putAll(fields(req));
            log(report, "修改报案");
        }
        return StandInServer.model(report);
    }

    private void log(JSONObject report, String type) {
        JSONObject entry = new JSONObject(true);
        entry.put("LGLG_KY", StandInServer.newKey());
        entry.put("LGLG_DT", now());
        entry.put("LGLG_USER", report.getString("USUS_ID"));
        entry.put("LGLG_TYPE", type);
        entry.put("REPT_KY", report.getString("REPT_KY"));
        s.table("reportLogs").add(entry);
    }

    /** Sets the account as the user's only default, or cancels it. */
    private Object setDefault(StandInServer.Request req, boolean on) {
        for (Object o : s.where("reportConfigs", "USUS_KY", req.get("USUS_KY"))) {
            JSONObject config = (JSONObject) o;
            if (config.getString("CON_KY").equals(req.get("CON_KY"))) {
                config.put("IS_DEFAULT", on ? "Y" : "N");
            } else if (on) {
                config.put("IS_DEFAULT", "N");
            }
        }
        return StandInServer.result(0, "");
    }

    /** Stores the uploaded image and records it under the report or account. */
    private Object insertImage(StandInServer.Request req, String table, String key) {
        if (req.get(key).isEmpty() || req.files.isEmpty()) {
            return StandInServer.result(1, "没有收到影像");
        }
        Map.Entry<String, byte[]> file = req.files.entrySet().iterator().next();
        JSONObject image = new JSONObject(true);
        image.put("IMG_KY", StandInServer.newKey());
        image.put(key, req.get(key));
        image.put("IMAGE_TYPE_CODE", req.get("IMAGE_TYPE_CODE"));
        image.put("IMAGE_TYPE_DESC", req.get("IMAGE_TYPE_DESC"));
        image.put("IMAGE_NAME", file.getKey());
        image.put("UPLOAD_NAME", file.getKey());
        image.put("IMAGE_SIZE", String.valueOf(file.getValue().length));
        image.put("IMAGE_PATH", s.store(file.getKey(), file.getValue()));
        image.put("UPLOAD_USER", req.get("UPLOAD_USER"));
        image.put("UPLOAD_DT", now());
        s.table(table).add(image);
        return StandInServer.model(image);
    }
}
