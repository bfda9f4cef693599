// Part of the stand-in server: the app's latest version and its package.
package standin;

import com.alibaba.fastjson.JSONObject;

class VersionApi {

    private final StandInServer s;

    VersionApi(StandInServer server) {
        s = server;
        s.route("version/GetLastVersion.ashx", this::lastVersion);
    }

    /** The company's version record for the platform with the highest VERSION_ID. */
    private Object lastVersion(StandInServer.Request req) {
        JSONObject last = null;
        for (Object o : s.where("versions", "COMP_ID", req.get("COMP_ID"))) {
            JSONObject v = (JSONObject) o;
            if (req.get("PLATFORM").equalsIgnoreCase(v.getString("PLATFORM"))
                    && (last == null || v.getIntValue("VERSION_ID") > last.getIntValue("VERSION_ID"))) {
                last = v;
            }
        }
        return last == null ? StandInServer.result(1, "没有版本信息") : StandInServer.model(last);
    }
}
