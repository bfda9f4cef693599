// Part of the stand-in server: policies and their cover, claims with their duties, invoices and
// images, the advice note, the sample claim report and the policy handbook.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class ClaimsApi {

    private final StandInServer s;

    ClaimsApi(StandInServer server) {
        s = server;
        s.operation("getPolicyList", req -> s.signedIn(req, () -> StandInServer.ok("PolicyList", s.where("policies", "MEME_KY", req.get("MEME_KY")))));
        s.operation("getPolicyDuty", req -> s.signedIn(req, () -> StandInServer.ok("dutyDescList",
                StandInServer.rows(s.where("dutyDescs", "PLPL_ID", req.get("PLPL_ID")), "SYSV_PSPS_PLAN_CODE", req.get("SYSV_PSPS_PLAN_CODE")))));
        s.operation("getClaimList", req -> s.signedIn(req, () -> claims(req)));
        s.operation("getDutyList", req -> s.signedIn(req, () -> StandInServer.ok("dutyList", s.where("claimDuties", "CLIM_KY", req.get("CLIM_KY")))));
        s.operation("getClivbaseList", req -> s.signedIn(req, () -> StandInServer.ok("clivList",
                StandInServer.rows(s.where("claimInvoices", "CLIM_KY", req.get("CLIM_KY")), "GETDUTY_CD", req.get("GETDUTY_CD")))));
        // By invoice: CLIM_KY "0" and the invoice's IMG_KY; by claim: the claim's key and IMG_KY "".
        s.operation("getClaimImageList", req -> s.signedIn(req, () -> StandInServer.ok("imgList", "0".equals(req.get("CLIM_KY"))
                ? s.where("claimImages", "IMG_KY", req.get("IMG_KY")) : s.where("claimImages", "CLIM_KY", req.get("CLIM_KY")))));
        s.route("Report/GetAdviceNote.ashx", req -> s.signedIn(req, () -> {
            JSONObject note = s.find("adviceNotes", "CLAP_KY", req.get("CLAP_KY"));
            return note == null ? StandInServer.result(1, "该案件没有理赔通知书") : StandInServer.ok("Url", note.getString("URL"));
        }));
        s.route("Info/GetFileByPLPL_ID.ashx", req -> s.signedIn(req, () -> {
            JSONArray files = StandInServer.rows(s.where("policyFiles", "PLPL_ID", req.get("PLPL_ID")), "COMP_ID", req.get("COMP_ID"));
            return files.isEmpty() ? StandInServer.result(1, "该保单没有保险手册") : StandInServer.model(files.get(0));
        }));
        s.route("ClaimReport/GetclimReptInfo.ashx", this::claimReport);
        s.route("web/AboutUs.aspx", req -> {
            JSONObject company = s.find("hotlines", "COMP_ID", req.get("COMP_ID"));
            return company == null ? null : "<html><body><h3>服务热线</h3><p><a href=\"tel:" + company.getString("PHONE") + "\">"
                    + company.getString("PHONE") + "</a></p><p>" + company.getString("HOURS") + "</p></body></html>";
        });
    }

    /** The member's claims in that state (all when ""), filed between the dates (y-m-d, either may be ""), of that policy (any when ""). */
    private Object claims(StandInServer.Request req) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-M-d");
        day.setLenient(false);
        String start = req.get("START_DT");
        String end = req.get("END_DT");
        JSONArray out = new JSONArray();
        for (Object o : s.where("claims", "MEME_KY", req.get("MEME_KY"))) {
            JSONObject claim = (JSONObject) o;
            long filed = day.parse(claim.getString("CLBC_CREATE_DT")).getTime();
            if ((req.get("SYSV_QUEUE").isEmpty() || req.get("SYSV_QUEUE").equals(claim.getString("SYSV_QUEUE")))
                    && (start.isEmpty() || filed >= day.parse(start).getTime())
                    && (end.isEmpty() || filed <= day.parse(end).getTime())
                    && (req.get("PLPL_ID").isEmpty() || req.get("PLPL_ID").equals(claim.getString("PLPL_ID")))) {
                out.add(claim);
            }
        }
        return StandInServer.ok("claimList", out);
    }

    /** The report of that type for a policy the member holds. */
    private Object claimReport(StandInServer.Request req) {
        if (StandInServer.rows(s.where("policies", "MEME_KY", req.get("MEME_KY")), "PLPL_ID", req.get("PLPL_ID")).isEmpty()) {
            return StandInServer.result(1, "请选择被保人的保单");
        }
        JSONArray reports = StandInServer.rows(s.where("claimReports", "PLPL_ID", req.get("PLPL_ID")), "FILE_TYPE", req.get("FILE_TYPE"));
        return reports.isEmpty() ? StandInServer.result(1, "该保单没有理赔报告") : StandInServer.model(reports.get(0));
    }
}
