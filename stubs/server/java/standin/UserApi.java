// Part of the stand-in server: sign-in, the session's data, notices, and the account endpoints.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class UserApi {

    private final StandInServer s;

    UserApi(StandInServer server) {
        s = server;
        s.operation("login", this::login);
        s.route("Barner/GetBarImg.ashx", req -> StandInServer.model(s.table("banners")));
        s.route("Config/GetNoticeMessage.ashx", this::notice);
        s.route("Version/PrivacyStatementHint.ashx", this::privacy);
        s.operation("getMemeAccountInfo", req -> StandInServer.model(s.find("bankInfos", "MEME_KY", req.get("MEME_KY"))));
        s.operation("clearSession", req -> StandInServer.result(0, ""));
        s.route("Manage/GetWordNotice.ashx", req -> {
            JSONObject r = new JSONObject(true);
            r.put("Code", 200);
            r.put("Message", "");
            r.put("Result", s.table("wordNotices").isEmpty() ? null : s.table("wordNotices").get(0));
            return r;
        });
        s.route("User/RegisterCheck.ashx", this::registerCheck);
        s.route("User/RegisterUser.ashx", this::register);
        s.route("User/FindPwdCheck.ashx", this::findCheck);
        s.route("User/FoundPwd.ashx", this::found);
        s.route("User/UpdateUserPwd.ashx", this::updatePassword);
        s.route("User/UserLogOut.ashx", this::logout);
        s.route("User/CancelUser.ashx", this::cancel);
    }

    private Object login(StandInServer.Request req) {
        JSONObject user = s.find("users", "USUS_ID", req.get("USUS_ID"));
        if (user == null || !req.get("USUS_PWD").equals(user.getString("USUS_PWD"))) {
            return StandInServer.result(1, "用户名或密码错误");
        }
        if ("0".equals(user.getString("USUS_STATUS"))) {
            return StandInServer.result(1, "该用户已注销");
        }
        user.put("token", StandInServer.newKey());
        JSONObject log = new JSONObject(true);
        log.put("SYSV_KY", StandInServer.newKey());
        log.put("USUS_ID", user.getString("USUS_ID"));
        log.put("LOGIN_CLIENT_TYPE", req.get("LOGIN_CLIENT_TYPE"));
        log.put("LOGIN_CLIENT_MODEL", req.get("LOGIN_CLIENT_MODEL"));
        log.put("LOGIN_DT", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        log.put("LOGIN_STATUS", "1");
        s.table("loginLogs").add(log);
        JSONObject r = StandInServer.model(user);
        r.put("log", log);
        r.put("funList", s.where("functions", "COMP_ID", user.getString("COMP_ID")));
        r.put("relationList", s.where("members", "USUS_KY", user.getString("USUS_KY")));
        return r;
    }

    private Object notice(StandInServer.Request req) {
        for (Object o : s.table("notices")) {
            JSONObject n = (JSONObject) o;
            if (req.get("NAME").equals(n.getString("ANDROID_CLASS")) && req.get("COMP_ID").equals(n.getString("COMP_ID"))) {
                return StandInServer.model(n);
            }
        }
        return StandInServer.result(1, "没有公告");
    }

    private Object privacy(StandInServer.Request req) {
        JSONObject version = s.db.getJSONObject("privacy");
        String seen = req.get("VERSION_ID");
        JSONObject r = "0".equals(seen) || version.getString("VersionId").equals(seen)
                ? StandInServer.result(0, "") : StandInServer.result(1, "隐私政策已更新，请重新阅读");
        r.put("model", version);
        return r;
    }

    /** The person of that name and ID number on the company's member list, or an error. */
    private JSONObject person(StandInServer.Request req) {
        for (Object o : s.table("members")) {
            JSONObject m = (JSONObject) o;
            if (req.get("USUS_NAME").equals(m.getString("MEME_NAME")) && req.get("USUS_CERT_NO").equals(m.getString("MEME_CERT_ID_NUM"))) {
                return m;
            }
        }
        return null;
    }

    private Object registerCheck(StandInServer.Request req) {
        JSONObject member = person(req);
        if (member == null) {
            return StandInServer.result(1, "没有找到该参保人，请核对姓名和证件号码");
        }
        if (s.find("users", "MEME_KY", member.getString("MEME_KY")) != null) {
            return StandInServer.result(1, "该参保人已注册");
        }
        JSONObject user = new JSONObject(true);
        user.put("USUS_NAME", member.getString("MEME_NAME"));
        user.put("USUS_CERT_NO", member.getString("MEME_CERT_ID_NUM"));
        user.put("MEME_KY", member.getString("MEME_KY"));
        user.put("GPGP_KY", member.getString("GPGP_KY"));
        user.put("COMP_ID", req.get("COMP_ID"));
        return StandInServer.model(user);
    }

    private Object register(StandInServer.Request req) {
        if (req.get("USUS_ID").isEmpty() || req.get("USUS_PWD").isEmpty() || req.get("MEME_KY").isEmpty()) {
            return StandInServer.result(1, "注册信息不完整");
        }
        if (s.find("users", "USUS_ID", req.get("USUS_ID")) != null) {
            return StandInServer.result(1, "该用户名已被使用");
        }
        JSONObject user = new JSONObject(true);
        user.putAll(req.params);
        user.put("USUS_KY", StandInServer.newKey());
        user.put("USUS_STATUS", "1");
        s.table("users").add(user);
        // The new user sees the member it registered as.
        JSONObject member = s.find("members", "MEME_KY", user.getString("MEME_KY"));
        if (member != null && member.getString("USUS_KY") == null) {
            member.put("USUS_KY", user.getString("USUS_KY"));
        }
        return StandInServer.model(user);
    }

    private Object findCheck(StandInServer.Request req) {
        for (Object o : s.table("users")) {
            JSONObject u = (JSONObject) o;
            if (req.get("USUS_NAME").equals(u.getString("USUS_NAME")) && req.get("USUS_CERT_NO").equals(u.getString("USUS_CERT_NO"))
                    && !"0".equals(u.getString("USUS_STATUS"))) {
                JSONObject found = new JSONObject(true);
                found.put("USUS_KY", u.getString("USUS_KY"));
                found.put("USUS_ID", u.getString("USUS_ID"));
                found.put("USUS_NAME", u.getString("USUS_NAME"));
                return StandInServer.model(found);
            }
        }
        return StandInServer.result(1, "没有找到该用户");
    }

    private Object found(StandInServer.Request req) {
        JSONObject user = s.find("users", "USUS_KY", req.get("USUS_KY"));
        // The new password comes in the form body, never in the URL.
        if (user == null || !"POST".equals(req.method) || req.get("USUS_PWD").isEmpty()) {
            return StandInServer.result(1, "密码重置失败");
        }
        user.put("USUS_PWD", req.get("USUS_PWD"));
        return StandInServer.result(0, "");
    }

    private Object updatePassword(StandInServer.Request req) {
        JSONObject user = s.userByToken(req.get("TOKEN"));
        if (user == null) {
            return StandInServer.result(1, "登录已失效");
        }
        if (!req.get("OLD_PWD").equals(user.getString("USUS_PWD"))) {
            return StandInServer.result(1, "原密码错误");
        }
        user.put("USUS_PWD", req.get("USUS_PWD"));
        return StandInServer.model(user);
    }

    private Object logout(StandInServer.Request req) {
        for (Object o : s.table("loginLogs")) {
            JSONObject log = (JSONObject) o;
            if (req.get("SYSV_KY").equals(log.getString("SYSV_KY"))) {
                JSONObject user = s.userByToken(req.get("TOKEN"));
                if (user != null) {
                    user.remove("token");
                }
                log.put("LOGOUT_DT", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return StandInServer.model(user);
            }
        }
        return StandInServer.result(1, "没有该登录记录");
    }

    private Object cancel(StandInServer.Request req) {
        JSONObject user = s.userByToken(req.get("token"));
        if (user == null || !req.get("USUS_KY").equals(user.getString("USUS_KY"))) {
            return StandInServer.flatResult(1, "注销用户失败");
        }
        user.put("USUS_STATUS", req.get("USUS_STATUS"));
        user.remove("token");
        return StandInServer.flatResult(0, "");
    }
}
