// Part of the stand-in server: health content (magazine categories and articles, the disease encyclopedia),
// the claim application form and the notices (notice files and text notices).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class ContentApi {

    private final StandInServer s;

    ContentApi(StandInServer server) {
        s = server;
        s.route("Magazine/MagazineType.ashx", req -> signedIn(req) ? StandInServer.model(s.table("magazineTypes"))
                : StandInServer.result(1, "登录已失效，请重新登录"));
        s.route("Magazine/MagazineContent.ashx", this::magazine);
        s.route("Info/QueryDiseaseEncyclopedias.ashx", req -> departments());
        s.route("Info/QueryDiseaseByLetter.ashx", req -> StandInServer.model(infos(s.where("diseases", "LETTER", req.get("letter").toUpperCase()))));
        s.route("Info/getDiseaseEncyclopedias.ashx", req -> {
            JSONObject disease = s.find("diseases", "KY", req.get("key"));
            return disease == null ? StandInServer.result(1, "没有该疾病的信息") : StandInServer.model(disease);
        });
        s.route("Info/GetGroupFile.ashx", req -> {
            if (!signedIn(req)) {
                return StandInServer.result(1, "登录已失效，请重新登录");
            }
            JSONArray forms = StandInServer.rows(s.where("appForms", "GPGP_KY", req.get("GPGP_KY")), "COMP_ID", req.get("COMP_ID"));
            return forms.isEmpty() ? StandInServer.result(1, "暂无理赔申请书") : StandInServer.ok("list", forms);
        });
        s.route("Manage/GetFileNotice.ashx", req -> {
            JSONArray notices = s.where("fileNotices", "GPGP_KY", req.get("GPGP_KY"));
            JSONObject r = notices(req, page(notices, req.get("PAGE"), req.get("PAGESIZE")));
            r.put("Total", notices.size());
            return r;
        });
        s.route("Manage/GetLatelyNotice.ashx", req -> notices(req, s.table("wordNotices")));
    }

    private boolean signedIn(StandInServer.Request req) {
        return s.userByToken(req.get("TOKEN")) != null;
    }

    /** {"Code":200,"Message":"","Result":[...]}, or Code 401 without a signed-in user. */
    private JSONObject notices(StandInServer.Request req, JSONArray rows) {
        JSONObject r = new JSONObject(true);
        r.put("Code", signedIn(req) ? 200 : 401);
        r.put("Message", signedIn(req) ? "" : "登录已失效，请重新登录");
        r.put("Result", signedIn(req) ? rows : null);
        return r;
    }

    /** The rows of that page (pages counted from 1). */
    private static JSONArray page(JSONArray rows, String index, String size) {
        int n = Integer.parseInt(size);
        int from = Math.min(rows.size(), (Integer.parseInt(index) - 1) * n);
        return new JSONArray(rows.subList(from, Math.min(rows.size(), from + n)));
    }

    /** The category's published articles or those whose title or text holds the keyword, a page of them; or one article, counted as read. */
    private Object magazine(StandInServer.Request req) {
        if (!signedIn(req)) {
            return StandInServer.result(1, "登录已失效，请重新登录");
        }
        if ("loadMagazineContent".equals(req.get("method"))) {
            JSONObject article = s.find("magazines", "ID", req.get("ID"));
            if (article == null) {
                return StandInServer.result(1, "文章不存在");
            }
            article.put("READ_COUNT", String.valueOf(article.getIntValue("READ_COUNT") + 1));
            return StandInServer.model(article);
        }
        boolean query = "queryMagazineContents".equals(req.get("method"));
        JSONArray found = new JSONArray();
        for (Object o : s.table("magazines")) {
            JSONObject a = (JSONObject) o;
            if (query ? a.getString("TITLE").contains(req.get("KEYWORD")) || a.getString("CONTENT_TEXT").contains(req.get("KEYWORD"))
                    : a.getString("TYPE_ID").equals(req.get("TYPE_ID")) && a.getString("STATE").equals(req.get("STATE"))) {
                found.add(a);
            }
        }
        JSONObject r = StandInServer.model(page(found, req.get("PAGE_INDEX"), req.get("PAGE_SIZE")));
        r.put("recordCount", found.size());
        return r;
    }

    /** Each department with its diseases, in the order they first appear. */
    private Object departments() {
        JSONObject map = new JSONObject(true);
        for (Object o : infos(s.table("diseases"))) {
            String department = ((JSONObject) o).getString("DEPARTMENT");
            if (!map.containsKey(department)) {
                map.put(department, new JSONArray());
            }
            map.getJSONArray(department).add(o);
        }
        return StandInServer.model(map);
    }

    /** The short records (KY, DEPARTMENT, DISEASE_NAME) of the diseases. */
    private static JSONArray infos(JSONArray diseases) {
        JSONArray out = new JSONArray();
        for (Object o : diseases) {
            JSONObject d = (JSONObject) o;
            JSONObject info = new JSONObject(true);
            info.put("KY", d.getIntValue("KY"));
            info.put("DEPARTMENT", d.getString("DEPARTMENT"));
            info.put("DISEASE_NAME", d.getString("DISEASE_NAME"));
            out.add(info);
        }
        return out;
    }
}
