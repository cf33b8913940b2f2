// Backend stand-in, the mine tab: the avatar upload (FileUpload/PostUpLoadHead), which becomes the
// user's HeadPic, and the feedback kept in BackendServer's `feedback`. Part of the stand-in for the
// app's backend (BackendServer); the profile it shows is AccountRoutes', the feedback photo goes
// through BackendServer's FileUpload/PostUpLoadFile.
package com.telnoza.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.Function;

import static com.telnoza.server.BackendServer.fail;
import static com.telnoza.server.BackendServer.ok;
import static com.telnoza.server.BackendServer.str;

final class MineRoutes {
    private final BackendServer server;

    MineRoutes(BackendServer server) {
        this.server = server;
    }

    void register(Map<String, Function<JsonObject, JsonObject>> routes) {
        routes.put("FileUpload/PostUpLoadHead", server.signedIn(this::uploadHead));
        routes.put("UserCenter/PostUserFeedBackMsg", server.signedIn(this::feedback));
    }

    /** The picture, sent as Base64, kept under a new name and made the user's avatar; Data is its address. */
    private JsonObject uploadHead(JsonObject user, JsonObject req) {
        String name = server.keepPicture(req, "head_" + user.get("UserId"));
        if (name == null) {
            return fail("请选择图片");
        }
        user.addProperty("HeadPic", name);
        return ok("Data", server.picture(name));
    }

    /** A feedback needs a text or a photo (the FilePathUrl of its upload, in Url). */
    private JsonObject feedback(JsonObject user, JsonObject req) {
        String url = str(req, "Url");
        if (str(req, "Content").isEmpty() && url.isEmpty()) {
            return fail("请输入反馈内容或者上传反馈图片");
        }
        JsonObject f = new JsonObject();
        f.addProperty("Id", server.feedback.size() + 1);
        f.add("UserId", user.get("UserId"));
        f.addProperty("Content", str(req, "Content"));
        f.addProperty("Url", url);
        f.addProperty("Remark", str(req, "Remark"));
        f.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        server.feedback.add(f);
        return ok("Message", "感谢您的反馈");
    }
}
