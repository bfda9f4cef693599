// Part of the stand-in server: the help centre, the customer-service chat (sessions, messages, images, ratings) and jpush.xml.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

class HelpChatApi {

    private final StandInServer s;

    HelpChatApi(StandInServer server) {
        s = server;
        s.route("help/getnavlist.ashx", req -> signedIn(req) == null ? StandInServer.result(1, "登录已失效")
                : StandInServer.model(sorted(s.table("helpTypes"), "FUNC_PRIORITY")));
        s.route("help/getHelpTitleList.ashx", this::helpTitles);
        s.route("help/getHelpDescList.ashx", req -> {
            JSONObject help = s.find("helps", "ID", req.get("ID"));
            return signedIn(req) == null ? "登录已失效" : help == null ? "" : help.getString("HELP_DESC");
        });
        s.route("jpush.xml", req -> s.file("jpush.xml"));
        s.route("CustomService/GetSessionAndLastMessageList.ashx", this::sessionList);
        s.route("CustomService/GetSessionAndMessage.ashx", this::openSession);
        s.route("CustomService/GetMessageListBySession.ashx", this::sessionMessages);
        s.route("CustomService/SaveSession.ashx", this::saveSession);
        s.route("CustomService/SendMessage.ashx", this::send);
        s.route("CustomService/UserRating.ashx", this::rate);
    }

    private JSONObject signedIn(StandInServer.Request req) {
        return s.userByToken(req.get("TOKEN"));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONArray sorted(JSONArray rows, String field) {
        JSONArray copy = new JSONArray(rows);
        copy.sort((a, b) -> ((JSONObject) a).getString(field).compareTo(((JSONObject) b).getString(field)));
        return copy;
    }

    private Object helpTitles(StandInServer.Request req) {
        if (signedIn(req) == null) {
            return StandInServer.result(1, "登录已失效");
        }
        JSONArray titles = new JSONArray();
        for (Object o : s.where("helps", "NAV_TITLE", req.get("NAV_TITLE"))) {
            JSONObject title = new JSONObject(true);
            title.put("ID", ((JSONObject) o).getString("ID"));
            title.put("HELP_TITLE", ((JSONObject) o).getString("HELP_TITLE"));
            titles.add(title);
        }
        return StandInServer.model(titles);
    }

    /** The session if it is the signed-in user's, else null. */
    private JSONObject ownSession(StandInServer.Request req, JSONObject user) {
        JSONObject session = s.find("chatSessions", "SESSION_ID", req.get("SESSION_ID"));
        return session == null || !session.getString("USUS_ID").equals(user.getString("USUS_ID")) ? null : session;
    }

    /** The session's messages; the service's ones count as read from now on. */
    private JSONArray readMessages(JSONObject session) {
        JSONArray messages = s.where("chatMessages", "SESSION_ID", session.getString("SESSION_ID"));
        for (Object o : messages) {
            ((JSONObject) o).put("READ_FLAG", "Y");
        }
        return messages;
    }

    private Object sessionList(StandInServer.Request req) {
        if (signedIn(req) == null) {
            return StandInServer.flatResult(1, "登录已失效");
        }
        JSONArray list = new JSONArray();
        for (Object o : s.where("chatSessions", "USUS_ID", req.get("USUS_ID"))) {
            JSONObject session = (JSONObject) o;
            if (!req.get("COMP_ID").equals(session.getString("COMP_ID"))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.putAll(session);
            int unread = 0;
            for (Object m : s.where("chatMessages", "SESSION_ID", session.getString("SESSION_ID"))) {
                JSONObject message = (JSONObject) m;
                row.put("LAST_MESSAGE", "图像".equals(message.getString("MESSAGE_TYPE")) ? "[图片]" : message.getString("CONTENT"));
                row.put("LAST_TIME", message.getString("SEND_TIME"));
                unread += "N".equals(message.getString("READ_FLAG")) ? 1 : 0;
            }
            row.put("UNREAD_COUNT", unread);
            list.add(row);
        }
        list.sort((a, b) -> String.valueOf(((JSONObject) b).getString("LAST_TIME")).compareTo(String.valueOf(((JSONObject) a).getString("LAST_TIME"))));
        JSONObject r = new JSONObject(true);
        r.put("result", StandInServer.flatResult(0, ""));
        r.put("sessionList", list);
        return r;
    }

    private JSONObject open(String companyId, String userId) {
        for (Object o : s.where("chatSessions", "USUS_ID", userId)) {
            JSONObject session = (JSONObject) o;
            if (companyId.equals(session.getString("COMP_ID")) && "READY".equals(session.getString("SESSION_STATE"))) {
                return session;
            }
        }
        return null;
    }

    private Object openSession(StandInServer.Request req) {
        if (signedIn(req) == null) {
            return StandInServer.result(1, "登录已失效");
        }
        JSONObject session = open(req.get("COMP_ID"), req.get("USUS_ID"));
        JSONObject r = StandInServer.ok("session", session);
        r.put("messageList", session == null ? new JSONArray() : readMessages(session));
        return r;
    }

    private Object sessionMessages(StandInServer.Request req) {
        JSONObject user = signedIn(req);
        JSONObject session = user == null ? null : ownSession(req, user);
        return session == null ? StandInServer.result(1, "没有该会话") : StandInServer.ok("messageList", readMessages(session));
    }

    /** Opens a session with the service's greeting; one open session a user and company, so an open one is given back. */
    private Object saveSession(StandInServer.Request req) {
        JSONObject user = signedIn(req);
        if (user == null) {
            return StandInServer.result(1, "登录已失效");
        }
        JSONObject session = open(req.get("COMP_ID"), user.getString("USUS_ID"));
        if (session == null) {
            session = new JSONObject(true);
            session.put("SESSION_ID", StandInServer.newKey());
            session.put("COMP_ID", req.get("COMP_ID"));
            session.put("COMP_NAME", user.getString("COMP_NAME"));
            session.put("USUS_ID", user.getString("USUS_ID"));
            session.put("USUS_NAME", user.getString("USUS_NAME"));
            session.put("SESSION_TYPE", "咨询");
            session.put("SESSION_STATE", "READY");
            session.put("START_TIME", now());
            s.table("chatSessions").add(session);
            JSONObject greeting = message(session, "文字", "客服", "客服", "您好，请问有什么可以帮您？");
            greeting.put("READ_FLAG", "Y");
            s.table("chatMessages").add(greeting);
        }
        JSONObject r = StandInServer.ok("session", session);
        r.put("message", s.find("chatMessages", "SESSION_ID", session.getString("SESSION_ID")));
        return r;
    }

    private static JSONObject message(JSONObject session, String type, String sendType, String sender, String content) {
        JSONObject m = new JSONObject(true);
        m.put("MESSAGE_ID", StandInServer.newKey());
        m.put("SESSION_ID", session.getString("SESSION_ID"));
        m.put("COMP_ID", session.getString("COMP_ID"));
        m.put("MESSAGE_TYPE", type);
        m.put("CONTENT", content);
        m.put("SEND_TYPE", sendType);
        m.put("SEND_NAME", sender);
        m.put("SEND_TIME", now());
        return m;
    }

    private Object send(StandInServer.Request req) {
        JSONObject user = signedIn(req);
        JSONObject session = user == null ? null : ownSession(req, user);
        if (session == null) {
            return StandInServer.result(1, "没有该会话");
        }
        if (!"READY".equals(session.getString("SESSION_STATE"))) {
            return StandInServer.result(1, "会话已结束");
        }
        String type = req.get("MESSAGE_TYPE");
        JSONObject m = message(session, type, "用户", user.getString("USUS_NAME"), req.get("CONTENT"));
        m.put("SEND_USER", user.getString("USUS_ID"));
        if ("图像".equals(type) && !req.files.isEmpty()) {
            Map.Entry<String, byte[]> image = req.files.entrySet().iterator().next();
            m.put("IMAGE_PATH", s.store(image.getKey(), image.getValue()).substring(StandInServer.BASE_URL.length()));
        } else if (!"文字".equals(type) || req.get("CONTENT").trim().isEmpty()) {
            return StandInServer.result(1, "消息内容不能为空");
        }
        s.table("chatMessages").add(m);
        return StandInServer.model(m);
    }

    private Object rate(StandInServer.Request req) {
        JSONObject user = signedIn(req);
        JSONObject session = user == null ? null : ownSession(req, user);
        if (session == null || req.get("RATE").isEmpty()) {
            return StandInServer.result(1, "评价失败");
        }
        session.put("USER_RATING", req.get("RATE"));
        return StandInServer.model(session);
    }
}
