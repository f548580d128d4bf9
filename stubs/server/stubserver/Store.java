// Stand-in for the resident app's backend: the in-memory state, seeded from data.json, and the rules of every endpoint.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import stubserver.StubServer.Route;

/**
 * All state of the stand-in backend. Records are kept as JSON objects whose scalars are strings,
 * which is what the app's beans read. Ids of persons, residence records and approvals share one
 * counter, so an id names one record.
 */
class Store {
    private static final String[] RELATIONS = {"", "户主", "丈夫", "妻子", "父亲", "母亲", "儿子", "儿媳", "女儿", "女婿", "祖父", "祖母",
            "外祖父", "外祖母", "兄", "嫂", "妹", "妹夫", "姐", "姐夫", "弟", "弟媳", "孙子", "孙媳", "孙女", "孙女婿", "其他", "雇佣", "房东", "租客"};
    private static final String[] LIVE_TYPES = {"", "业主", "租户"};
    private static final String[] PERSON_CLASSES = {"", "常住人口", "寄住人口", "未落户口常住人员", "暂住人口", "境外居住人员"};
    private static final String[] PROOFS = {"", "房产证", "租赁证明", "其他"};
    private static final String[] CER_TYPES = {"", "身份证", "居住证", "军官证", "警官证", "户口本", "士兵证", "护照", "港澳军民来往内地通行证", "台湾同胞来往内地通行证", "其他"};
    private static final String[] PERSON_TYPES = {"", "城镇", "农业", "非农业"};
    private static final String[] LIVE_FIELDS = {"relationship", "liveType", "personClass", "certityCerdent", "certityCode",
            "contractStart", "contractEnd", "remark", "image"};
    private static final String SERVICE = "如有疑问请联系物业客服：4000000000";

    final String base;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final JsonObject seed;
    private final List<JsonObject> accounts;
    private final List<JsonObject> persons;
    private final List<JsonObject> lives;
    private final List<JsonObject> communities;
    private final List<JsonObject> buildings;
    private final List<JsonObject> units;
    private final List<JsonObject> houses;
    private final List<JsonObject> notices;
    private final List<JsonObject> events;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();   // tel -> last code sent
    private final Map<String, String> smsPurpose = new HashMap<>(); // tel -> what that code is for
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(String dataText, String base) {
        this.base = base;
        seed = new JsonParser().parse(dataText.replace("{base}", base)).getAsJsonObject();
        accounts = list("accounts");
        persons = list("persons");
        lives = list("lives");
        communities = list("communities");
        buildings = list("buildings");
        units = list("units");
        houses = list("houses");
        notices = list("notices");
        events = list("events");
        for (JsonElement e : seed.getAsJsonArray("images")) {
            files.put(e.getAsString(), png(e.getAsString()));
        }
        files.put(s(seed.getAsJsonObject("version"), "file"), apk());
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = seed.getAsJsonArray(key);
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
                try {
                    nextId = Math.max(nextId, Integer.parseInt(s(e.getAsJsonObject(), "id")) + 1);
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers do not move the counter
                }
            }
        }
        return out;
    }

    void routes(Map<String, Route> r) {
        // accounts
        r.put("person/personAccount/getIdentifyingCode", q -> {
            if (findAccount(q.p("tel")) == null) {
                throw new Fail("500", "该手机号未注册");
            }
            sendSms(q.p("tel"), "login");
            return ok("验证码已发送", null);
        });
        r.put("person/personAccount/login", this::login);
        r.put("person/personAccount/isVerify", q -> ok("成功", verified(user(q)) ? "1" : "0"));
        r.put("person/personAccount/isGesture", q -> ok("成功", "1".equals(s(user(q), "isGesture")) ? "1" : "0"));
        r.put("person/personAccount/updateGesture", this::updateGesture);
        r.put("person/personAccount/updatePassword", this::updatePassword);
        r.put("person/personAccount/updateNickName", q -> {
            JsonObject a = user(q);
            if (q.p("nickName").isEmpty()) {
                throw new Fail("500", "请输入昵称");
            }
            a.addProperty("nickName", q.p("nickName"));
            return ok("修改成功", null);
        });
        r.put("person/personAccount/saveHeadImg", q -> {
            JsonObject a = user(q);
            if (q.p("headImg").isEmpty()) {
                throw new Fail("500", "请上传头像");
            }
            a.addProperty("headImg", q.p("headImg"));
            return ok("头像设置成功", null);
        });
        r.put("person/personAccount/getUpdateTelCode", q -> {
            JsonObject a = user(q);
            String tel = q.p("tel");
            if (!tel.matches("1\\d{10}")) {
                throw new Fail("500", "请输入正确的手机号");
            }
            JsonObject other = findAccount(tel);
            if (other != null && other != a) {
                throw new Fail("500", "该手机号已被注册");
            }
            sendSms(tel, "tel");
            return ok("验证码已发送", null);
        });
        r.put("person/personAccount/updateTel", q -> {
            JsonObject a = user(q);
            String tel = q.p("tel");
            useCode(tel, "tel", q.p("valcode"));
            JsonObject other = findAccount(tel);
            if (other != null && other != a) {
                throw new Fail("500", "该手机号已被注册");
            }
            a.addProperty("tel", tel);
            JsonObject p = person(a);
            if (p != null) {
                p.addProperty("tel", tel);
            }
            return ok("手机号修改成功", null);
        });
        r.put("person/personAccount/getAuthenticationCode", q -> {
            JsonObject a = user(q);
            sendSms(q.p("tel").isEmpty() ? s(a, "tel") : q.p("tel"), "auth");
            return ok("验证码已发送", null);
        });
        r.put("person/personAccount/authentication", q -> {
            JsonObject a = user(q);
            checkAuthCode(q, a);
            if (!s(obj(q.body, "personLiveModel"), "houseId").isEmpty()) {
                q.body.addProperty("approveType", "1");   // real name with a house
            }
            return submit(a, q.body);
        });
        // person record and dictionaries
        r.put("person/personInfo/detail", q -> ok("成功", personView(person(user(q)))));
        r.put("person/personInfo/editDetail", q -> ok("成功", personView(person(user(q)))));
        r.put("person/personInfo/save", q -> submit(user(q), q.body));
        r.put("person/personApprove/submit", q -> submit(user(q), q.body));
        r.put("person/personApprove/verifyPerson", q -> verifyPerson(user(q), q.body));
        r.put("person/personApprove/verifyAuthentication", q -> {
            JsonObject a = user(q);
            checkAuthCode(q, a);
            return verifyPerson(a, q.body);
        });
        r.put("person/personApprove/withdraw", this::withdraw);
        r.put("person/personIndex/isPrompt", q -> {
            JsonObject p = person(user(q));
            return ok("成功", !verified(user(q)) && (p == null || !"2".equals(s(p, "approveState"))));
        });
        r.put("web/common/dictnation/list", q -> ok("成功", seed.get("nations")));
        r.put("web/common/getDictCountry", q -> ok("成功", seed.get("countries")));
        r.put("web/common/dictnative/list", q -> {
            // type 2 (or a parent) lists the cities of that province (parent, else code); otherwise the provinces
            String parent = !q.p("parent").isEmpty() ? q.p("parent") : "2".equals(q.p("type")) ? q.p("code") : "";
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("natives")) {
                if (parent.equals(s(e.getAsJsonObject(), "parent"))) {
                    out.add(e);
                }
            }
            return ok("成功", out);
        });
        // the address tree
        r.put("person/personHouseInfo/communityList", q -> {
            user(q);
            JsonArray out = new JsonArray();
            for (JsonObject c : communities) {
                if (s(c, "communityName").contains(q.p("communityName"))) {
                    out.add(place(null, null, c));
                }
            }
            return ok("成功", out);
        });
        r.put("web/build/list", q -> {
            user(q);
            JsonArray out = new JsonArray();
            for (JsonObject b : buildings) {
                if (s(b, "communityId").equals(q.p("communityId")) && s(b, "buildName").contains(q.p("buildName"))) {
                    out.add(place(null, b, byId(communities, s(b, "communityId"))));
                }
            }
            return ok("成功", out);
        });
        r.put("web/unit/list", q -> {
            user(q);
            JsonArray out = new JsonArray();
            for (JsonObject u : units) {
                if (s(u, "buildId").equals(q.p("buildId")) && s(u, "unitName").contains(q.p("unitName"))) {
                    JsonObject b = byId(buildings, s(u, "buildId"));
                    out.add(place(u, b, byId(communities, s(b, "communityId"))));
                }
            }
            return ok("成功", out);
        });
        r.put("person/personHouseInfo/floorList", q -> {
            user(q);
            JsonArray out = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject h : houses) {
                if (s(h, "unitId").equals(q.p("unitId")) && !seen.contains(s(h, "floorNum"))) {
                    seen.add(s(h, "floorNum"));
                    JsonObject f = houseView(h);
                    f.remove("id");
                    f.remove("houseNum");
                    f.remove("houseName");
                    out.add(f);
                }
            }
            return ok("成功", out);
        });
        r.put("person/personHouseInfo/houseList", q -> {
            user(q);
            JsonArray out = new JsonArray();
            for (JsonObject h : houses) {
                if (s(h, "unitId").equals(q.p("unitId")) && s(h, "floorNum").equals(q.p("floorNum"))) {
                    out.add(houseView(h));
                }
            }
            return ok("成功", out);
        });
        r.put("person/personHouseInfo/checkHouse", q -> {
            JsonObject p = person(user(q));
            String houseId = q.p("houseId");
            if (houseId.equals(q.p("oldHouseId"))) {
                return ok("成功", true);
            }
            return ok("成功", p == null || holding(p, houseId) == null);
        });
        // residence records
        r.put("person/personHouseInfo/list", q -> {
            JsonObject p = person(user(q));
            JsonArray normal = new JsonArray();
            JsonArray approve = new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonObject l : mine(p)) {
                if ("2".equals(s(l, "lSource"))) {
                    if (!"3".equals(s(l, "approveState"))) {
                        approve.add(liveView(l));
                    }
                } else if ("1".equals(s(l, "status"))) {
                    normal.add(liveView(l));
                } else {
                    out.add(liveView(l));
                }
            }
            JsonObject data = new JsonObject();
            data.add("normalList", normal);
            data.add("approveList", approve);
            data.add("moveoutList", out);
            return ok("成功", data);
        });
        r.put("person/personHouseInfo/detail", q -> ok("成功", liveView(own(user(q), q.p("id")))));
        r.put("person/personHouseInfo/editDetail", q -> {
            JsonObject a = user(q);
            return ok("成功", q.p("id").isEmpty() ? null : liveView(own(a, q.p("id"))));
        });
        r.put("person/personHouseInfo/availableList", q -> {
            JsonObject p = person(user(q));
            JsonObject data = new JsonObject();
            JsonArray enable = new JsonArray();
            JsonArray disable = new JsonArray();
            JsonObject often = often(p);
            for (JsonObject l : mine(p)) {
                if ("1".equals(s(l, "lSource"))) {
                    ("1".equals(s(l, "status")) ? enable : disable).add(liveView(l));
                }
            }
            data.addProperty("liveTypeStr", often == null ? "" : label(LIVE_TYPES, s(often, "liveType")));
            data.addProperty("imageWithPrefix", often == null ? "" : s(often, "image"));
            data.add("enableList", enable);
            data.add("disableList", disable);
            return ok("成功", data);
        });
        r.put("person/personHouseInfo/indexList", q -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : living(person(user(q)))) {
                out.add(liveView(l));
            }
            return ok("成功", out);
        });
        r.put("person/personHouseInfo/setOften", q -> {
            JsonObject p = person(user(q));
            JsonObject l = own(user(q), q.p("id"));
            if (!"1".equals(s(l, "lSource")) || !"1".equals(s(l, "status"))) {
                throw new Fail("500", "只能将居住中的房屋设为常住");
            }
            for (JsonObject o : mine(p)) {
                o.addProperty("isOften", o == l ? "1" : "0");
            }
            return ok("设置成功", null);
        });
        r.put("person/personHouseInfo/delete", q -> {
            JsonObject l = own(user(q), q.p("id"));
            if ("2".equals(s(l, "approveState"))) {
                throw new Fail("500", "审核中的记录不能删除，请先撤回");
            }
            if ("1".equals(s(l, "lSource")) && "1".equals(s(l, "status"))) {
                throw new Fail("500", "居住中的房屋不能删除，请先申请迁出");
            }
            lives.remove(l);
            return ok("删除成功", null);
        });
        // home
        r.put("person/personIndex/index", q -> {
            JsonObject data = new JsonObject();
            JsonObject often = often(person(user(q)));
            data.add("oftenLive", often == null ? null : liveView(often));
            JsonArray imgs = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.addProperty("imageWithPrefix", s(b, "image"));
                imgs.add(b);
            }
            data.add("rotationImgs", imgs);
            return ok("成功", data);
        });
        r.put("person/personIndex/myInfo", q -> ok("成功", myInfo(user(q))));
        r.put("person/personIndex/checkDoorAuthorize", q -> ok("成功", doorLive(user(q), q.p("liveId")) != null ? "1" : "0"));
        r.put("person/personIndex/openDoor", q -> {
            JsonObject l = doorLive(user(q), q.p("personLiveId"));
            if (l == null) {
                throw new Fail("500", "对不起，您没有该房屋的开门权限");
            }
            System.out.println("[door] opened " + s(liveView(l), "oftenAddress"));
            return ok("开门成功", null);
        });
        r.put("person/personIndex/shareFriends", this::shareFriends);
        // events
        r.put("person/personEvent/eventTypes", q -> ok("成功", seed.get("eventTypes")));
        r.put("person/personEvent/report", this::report);
        r.put("person/personEvent/page", q -> {
            JsonObject a = user(q);
            List<JsonObject> mineEvents = new ArrayList<>();
            for (int i = events.size() - 1; i >= 0; i--) {
                if (s(events.get(i), "accountId").equals(s(a, "id"))) {
                    mineEvents.add(eventView(events.get(i)));
                }
            }
            return ok("成功", page(mineEvents, q));
        });
        Route eventDetail = q -> {
            JsonObject a = user(q);
            JsonObject e = byId(events, q.p("id"));
            if (e == null || !s(e, "accountId").equals(s(a, "id"))) {
                throw new Fail("500", "事件不存在");
            }
            return ok("成功", eventView(e));
        };
        r.put("person/personEvent/detail", eventDetail);
        r.put("person/personEvent/detail/{id}", eventDetail);
        // notices, files, versions, weather
        r.put("mobile/informnotice/page", q -> {
            user(q);
            List<JsonObject> found = new ArrayList<>();
            String title = q.p("title").toLowerCase();
            for (int i = notices.size() - 1; i >= 0; i--) {
                JsonObject n = notices.get(i);
                if (!s(n, "title").toLowerCase().contains(title)) {
                    continue;
                }
                JsonObject v = new JsonObject();
                for (String k : new String[]{"id", "title", "createTime", "orgName"}) {
                    v.addProperty(k, s(n, k));
                }
                v.addProperty("coverImage", s(n, "cover"));
                v.addProperty("coverImageWithPrefix", s(n, "cover"));
                v.addProperty("h5Url", base + "notice/" + s(n, "id") + ".html");
                found.add(v);
            }
            return ok("成功", page(found, q));
        });
        r.put("web/common/image", q -> {
            if (q.file == null || q.file.length == 0) {
                throw new Fail("500", "请选择图片");
            }
            String ext = q.fileName.contains(".") ? q.fileName.substring(q.fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
            if (!ext.matches("\\.[a-z0-9]{1,5}")) {
                ext = ".jpg";
            }
            String name = "upload" + (nextId++) + ext;
            files.put(name, q.file);
            return ok("上传成功", base + "files/" + name);
        });
        r.put("web/common/getImagePrefix", q -> ok("成功", base));
        r.put("web/appVersion/getNewVersion", q -> {
            user(q);
            JsonObject v = seed.getAsJsonObject("version");
            JsonObject data = new JsonObject();
            boolean newer = compareVersions(s(v, "version"), q.p("version")) > 0;
            data.addProperty("isNew", newer ? "1" : "0");
            data.addProperty("version", s(v, "version"));
            data.addProperty("isForce", newer ? s(v, "isForce") : "0");
            data.addProperty("description", s(v, "description"));
            data.addProperty("url", base + "files/" + s(v, "file"));
            return ok("成功", data);
        });
        r.put("s6/weather/now", this::weather);
        // the property office's own paths
        r.put("admin/sms", q -> ok("ok", smsCodes.get(q.p("tel"))));
        r.put("admin/pending", q -> ok("ok", pending()));
        r.put("admin/approve", this::approve);
    }

    // ---------------------------------------------------------------- accounts

    private Object login(Req q) {
        String tel = q.any("tel");
        String code = q.any("valcode");
        String password = q.any("password");
        String type = q.any("passwordType");
        if (tel.isEmpty()) {
            throw new Fail("500", "请输入手机号");
        }
        JsonObject a = findAccount(tel);
        if ("3".equals(type)) {   // the gesture, against the one that updateGesture stored
            String gesture = q.any("gesture");
            if (a == null || !"1".equals(s(a, "isGesture")) || !gesture.equals(s(a, "gesture"))) {
                throw new Fail("500", "手势密码错误");
            }
        } else if (!code.isEmpty()) {
            if (a == null) {
                throw new Fail("500", "该手机号未注册");
            }
            useCode(tel, "login", code);
        } else if (a == null || password.isEmpty() || !password.equals(s(a, "password"))) {
            throw new Fail("500", "账号或密码错误");
        }
        String token = hex(16);
        tokens.put(token, a);
        JsonObject u = new JsonObject();
        u.addProperty("access_token", token);
        for (String k : new String[]{"id", "tel", "nickName", "headImg", "gesture", "isGesture", "personId", "createTime"}) {
            if (!s(a, k).isEmpty()) {
                u.addProperty(k, s(a, k));   // no "" for the numeric id and personId
            }
        }
        u.addProperty("isVerify", verified(a) ? "1" : "0");
        u.addProperty("passwordType", "3".equals(type) ? "3" : code.isEmpty() ? "1" : "2");
        return ok("登录成功", u);
    }

    /** The account of the call's token (access_token, or acken on web/build/list). */
    private JsonObject user(Req q) {
        String t = q.p("access_token").isEmpty() ? q.p("acken") : q.p("access_token");
        JsonObject a = tokens.get(t);
        if (a == null) {
            throw new Fail("401", "登录已失效，请重新登录");
        }
        return a;
    }

    private JsonObject findAccount(String tel) {
        for (JsonObject a : accounts) {
            if (s(a, "tel").equals(tel)) {
                return a;
            }
        }
        return null;
    }

    private void sendSms(String tel, String purpose) {
        if (!tel.matches("1\\d{10}")) {
            throw new Fail("500", "请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(tel, code);
        smsPurpose.put(tel, purpose);
        System.out.println("[sms] " + tel + " (" + purpose + "): " + code);
    }

    /** Checks the last code sent to tel for this purpose; a code that matches is used up. */
    private void useCode(String tel, String purpose, String code) {
        if (code.isEmpty()) {
            throw new Fail("500", "请输入验证码");
        }
        if (!code.equals(smsCodes.get(tel)) || !purpose.equals(smsPurpose.get(tel))) {
            throw new Fail("500", "验证码错误或已失效");
        }
        smsCodes.remove(tel);
        smsPurpose.remove(tel);
    }

    /** A real-name submission may carry the SMS code (valcode); when it does, it must match. */
    private void checkAuthCode(Req q, JsonObject a) {
        String code = q.any("valcode");
        if (!code.isEmpty()) {
            String tel = q.p("tel").isEmpty() ? s(a, "tel") : q.p("tel");
            useCode(tel, "auth", code);
        }
    }

    private Object updateGesture(Req q) {
        JsonObject a = user(q);
        if ("0".equals(q.p("type"))) {
            a.addProperty("isGesture", "0");
            a.addProperty("gesture", "");
            return ok("手势密码已关闭", null);
        }
        if (q.p("gesture").length() < 4) {
            throw new Fail("500", "手势密码至少连接4个点");
        }
        a.addProperty("isGesture", "1");
        a.addProperty("gesture", q.p("gesture"));
        return ok("手势密码设置成功", null);
    }

    private Object updatePassword(Req q) {
        JsonObject a = user(q);
        if (!q.p("oldPassword").equals(s(a, "password"))) {
            throw new Fail("500", "原密码错误");
        }
        if (q.p("newPassword").length() < 6) {
            throw new Fail("500", "新密码至少6位");
        }
        a.addProperty("password", q.p("newPassword"));
        return ok("密码修改成功", null);
    }

    private JsonObject myInfo(JsonObject a) {
        JsonObject p = person(a);
        JsonObject often = often(p);
        JsonObject m = new JsonObject();
        m.addProperty("isVerify", verified(a) ? "1" : "0");
        m.addProperty("personInfo", personInfo(p));
        m.addProperty("nickName", s(a, "nickName"));
        m.addProperty("tel", s(a, "tel"));
        m.addProperty("liveNum", living(p).size());
        m.addProperty("oftenAddress", often == null ? "" : s(liveView(often), "oftenAddress"));
        m.addProperty("headImg", s(a, "headImg"));
        return m;
    }

    private static String personInfo(JsonObject p) {
        if (p == null || s(p, "name").isEmpty() || s(p, "idcard").isEmpty()) {
            return "待完善";
        }
        switch (s(p, "approveState")) {
            case "2":
                return "审核中";
            case "4":
                return "已拒绝";
            case "5":
                return "已撤回";
            default:
                return "1".equals(s(p, "verified")) ? "已认证" : "待完善";
        }
    }

    // ---------------------------------------------------------------- person record

    private JsonObject person(JsonObject a) {
        return byId(persons, s(a, "personId"));
    }

    private boolean verified(JsonObject a) {
        JsonObject p = person(a);
        return p != null && "1".equals(s(p, "verified"));
    }

    private JsonObject personView(JsonObject p) {
        if (p == null) {
            return null;
        }
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!e.getKey().equals("verified") && !e.getKey().equals("linkedTo")) {
                v.add(e.getKey(), e.getValue());
            }
        }
        v.addProperty("nationalityCodeStr", dict("countries", s(p, "nationalityCode"), s(p, "nationalityCodeStr")));
        v.addProperty("nationCodeStr", dict("nations", s(p, "nationCode"), s(p, "nationCodeStr")));
        v.addProperty("nativeProvinceStr", dict("natives", s(p, "nativeProvince"), s(p, "nativeProvinceStr")));
        v.addProperty("nativeCityStr", dict("natives", s(p, "nativeCity"), s(p, "nativeCityStr")));
        v.addProperty("cerTypeStr", labelOr(CER_TYPES, s(p, "cerType"), s(p, "cerTypeStr")));
        v.addProperty("personTypeStr", labelOr(PERSON_TYPES, s(p, "personType"), s(p, "personTypeStr")));
        if (s(p, "idcardFrontimgWithPrefix").isEmpty()) {
            v.addProperty("idcardFrontimgWithPrefix", s(p, "idcardFrontimg"));
        }
        if (s(p, "idcardOppositeimgWithPrefix").isEmpty()) {
            v.addProperty("idcardOppositeimgWithPrefix", s(p, "idcardOppositeimg"));
        }
        JsonArray cn = new JsonArray();
        JsonArray hn = new JsonArray();
        for (JsonObject l : living(p)) {
            JsonObject lv = liveView(l);
            cn.add(s(lv, "communityName"));
            hn.add(s(lv, "buildName") + s(lv, "unitName") + s(lv, "houseName"));
        }
        v.add("communityName", cn);
        v.add("houseName", hn);
        v.addProperty("approveState", s(p, "approveState"));
        v.addProperty("opinion", s(p, "opinion"));
        return v;
    }

    /** data "1": the property office knows this person (go on to real-name authentication); "0": no record yet (add a house). */
    private Object verifyPerson(JsonObject a, JsonObject body) {
        JsonObject pm = obj(body, "personModel");
        String name = s(pm, "name");
        String idcard = s(pm, "idcard");
        JsonObject own = person(a);
        if (name.isEmpty() && own != null) {
            name = s(own, "name");
        }
        if (idcard.isEmpty() && own != null) {
            idcard = s(own, "idcard");
        }
        if (name.isEmpty() || idcard.isEmpty()) {
            throw new Fail("500", "请填写姓名和证件号码");
        }
        JsonObject other = unclaimedByIdcard(idcard, own);
        boolean known = other != null && !living(other).isEmpty() || own != null && !living(own).isEmpty();
        return ok("校验通过", known ? "1" : "0");
    }

    /** Another person record with that ID number, or null; a failure when another account holds it. */
    private JsonObject unclaimedByIdcard(String idcard, JsonObject except) {
        for (JsonObject p : persons) {
            if (p != except && idcard.equalsIgnoreCase(s(p, "idcard"))) {
                if (accountOf(p) != null) {
                    throw new Fail("500", "该证件号码已被其他账号认证");
                }
                return p;
            }
        }
        return null;
    }

    private JsonObject accountOf(JsonObject p) {
        for (JsonObject a : accounts) {
            if (s(a, "personId").equals(s(p, "id"))) {
                return a;
            }
        }
        return null;
    }

    /** Puts the submitted person fields on the account's own record (made if missing) and marks it pending. */
    private JsonObject submitPerson(JsonObject a, JsonObject pm) {
        JsonObject p = person(a);
        if (p != null && "2".equals(s(p, "approveState"))) {
            throw new Fail("500", "您的实名认证正在审核中，请耐心等待");
        }
        if (s(pm, "name").isEmpty() || s(pm, "idcard").isEmpty()) {
            throw new Fail("500", "请填写姓名和证件号码");
        }
        JsonObject other = unclaimedByIdcard(s(pm, "idcard"), p);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("id", String.valueOf(nextId++));
            p.addProperty("verified", "0");
            p.addProperty("createTime", now());
            persons.add(p);
            a.addProperty("personId", s(p, "id"));
        }
        for (Map.Entry<String, JsonElement> e : pm.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || k.equals("approveState") || k.equals("opinion") || k.equals("verified") || k.equals("communityName") || k.equals("houseName")) {
                continue;
            }
            if (e.getValue().isJsonPrimitive()) {
                p.addProperty(k, s(pm, k));
            }
        }
        p.addProperty("tel", s(a, "tel"));
        p.addProperty("approveState", "2");
        p.addProperty("approveType", "1");
        p.addProperty("opinion", "");
        p.addProperty("linkedTo", other == null ? "" : s(other, "id"));
        p.addProperty("updateTime", now());
        return p;
    }

    // ---------------------------------------------------------------- approvals

    /**
     * personApprove/submit, personInfo/save and personAccount/authentication: approveType 4 asks to
     * move out of a residence; a house in personLiveModel asks for that house (type 3, or type 1
     * together with the person's real-name record); a personModel alone is a real-name submission.
     */
    private Object submit(JsonObject a, JsonObject body) {
        String type = s(body, "approveType");
        JsonObject lm = obj(body, "personLiveModel");
        JsonObject pm = obj(body, "personModel");
        if ("4".equals(type)) {
            JsonObject l = own(a, s(lm, "id"));
            if (!"1".equals(s(l, "lSource")) || !"1".equals(s(l, "status"))) {
                throw new Fail("500", "该房屋不在居住中");
            }
            if ("2".equals(s(l, "approveState"))) {
                throw new Fail("80006", "该房屋的迁出申请正在审核中，" + SERVICE);
            }
            if (s(lm, "moveoutReason").isEmpty()) {
                throw new Fail("500", "请输入迁出原因");
            }
            l.addProperty("approveState", "2");
            l.addProperty("approveType", "4");
            l.addProperty("moveoutReason", s(lm, "moveoutReason"));
            l.addProperty("opinion", "");
            return ok("迁出申请已提交，请等待物业审核", null);
        }
        if (s(lm, "houseId").isEmpty()) {
            if (pm.entrySet().isEmpty()) {
                throw new Fail("500", "请填写个人信息");
            }
            submitPerson(a, pm);
            return ok("实名认证已提交，请等待物业审核", null);
        }
        JsonObject house = byId(houses, s(lm, "houseId"));
        if (house == null) {
            throw new Fail("500", "请选择房屋信息");
        }
        boolean withPerson = !verified(a);
        if (withPerson && !"1".equals(type)) {
            throw new Fail("80004", "您还未通过实名认证，请先完成实名认证。" + SERVICE);
        }
        JsonObject p = person(a);
        for (JsonObject l : mine(p)) {
            if ("2".equals(s(l, "lSource")) && "2".equals(s(l, "approveState")) && s(l, "houseId").equals(s(house, "id"))) {
                throw new Fail("80006", "该房屋的申请正在审核中，请耐心等待。" + SERVICE);
            }
        }
        if (withPerson) {
            if (!pm.entrySet().isEmpty()) {
                p = submitPerson(a, pm);
            } else if (p == null || s(p, "name").isEmpty()) {
                throw new Fail("500", "请先完善个人信息");
            } else {
                p.addProperty("approveState", "2");
                p.addProperty("opinion", "");
            }
        }
        JsonObject rec = null;
        for (JsonObject l : mine(p)) {   // a rejected or withdrawn request for the same house is sent again
            if ("2".equals(s(l, "lSource")) && s(l, "houseId").equals(s(house, "id")) && !"3".equals(s(l, "approveState"))) {
                rec = l;
            }
        }
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", String.valueOf(nextId++));
            rec.addProperty("personId", s(p, "id"));
            rec.addProperty("lSource", "2");
            lives.add(rec);
        }
        rec.addProperty("houseId", s(house, "id"));
        for (String k : LIVE_FIELDS) {
            rec.addProperty(k, s(lm, k));
        }
        rec.addProperty("approveState", "2");
        rec.addProperty("approveType", withPerson || "1".equals(type) ? "1" : "3");
        rec.addProperty("withPerson", withPerson ? "1" : "0");
        rec.addProperty("opinion", "");
        rec.addProperty("createTime", now());
        return ok("提交成功，请等待物业审核", null);
    }

    /** Withdraws a pending request: a house request, a move-out, or the real-name record (lId = its id). */
    private Object withdraw(Req q) {
        JsonObject a = user(q);
        String id = q.any("lId");
        JsonObject p = person(a);
        if (p != null && s(p, "id").equals(id)) {
            if (!"2".equals(s(p, "approveState"))) {
                throw new Fail("500", "没有审核中的申请");
            }
            p.addProperty("approveState", "5");
            for (JsonObject l : mine(p)) {
                if ("1".equals(s(l, "withPerson")) && "2".equals(s(l, "approveState"))) {
                    l.addProperty("approveState", "5");
                }
            }
            return ok("撤回成功", null);
        }
        JsonObject l = own(a, id);
        if (!"2".equals(s(l, "approveState"))) {
            throw new Fail("500", "没有审核中的申请");
        }
        l.addProperty("approveState", "5");
        if ("1".equals(s(l, "withPerson")) && "2".equals(s(p, "approveState"))) {
            p.addProperty("approveState", "5");
        }
        return ok("撤回成功", null);
    }

    private JsonArray pending() {
        JsonArray out = new JsonArray();
        for (JsonObject p : persons) {
            if ("2".equals(s(p, "approveState"))) {
                out.add(pendingRow(p, "实名认证", s(p, "name") + " " + s(p, "idcard"), accountOf(p)));
            }
        }
        for (JsonObject l : lives) {
            if ("2".equals(s(l, "approveState"))) {
                JsonObject p = byId(persons, s(l, "personId"));
                String kind = "4".equals(s(l, "approveType")) ? "迁出" : "1".equals(s(l, "withPerson")) ? "实名认证及房屋" : "房屋";
                out.add(pendingRow(l, kind, s(p, "name") + " " + s(liveView(l), "oftenAddress"), p == null ? null : accountOf(p)));
            }
        }
        return out;
    }

    private static JsonObject pendingRow(JsonObject rec, String kind, String what, JsonObject account) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(rec, "id"));
        o.addProperty("kind", kind);
        o.addProperty("tel", s(account, "tel"));
        o.addProperty("content", what);
        return o;
    }

    /** The property office's decision on a pending record: pass=true approves, false rejects with the opinion. */
    private Object approve(Req q) {
        String id = q.p("id");
        if (!q.p("pass").matches("(?i)true|false")) {
            throw new Fail("400", "pass 必须是 true 或 false");
        }
        boolean pass = "true".equalsIgnoreCase(q.p("pass"));
        String opinion = q.p("opinion");
        if (!pass && opinion.isEmpty()) {
            opinion = "资料不符，请核实后重新提交";
        }
        JsonObject p = byId(persons, id);
        JsonObject l = byId(lives, id);
        if (p != null && "2".equals(s(p, "approveState"))) {
            decidePerson(p, null, pass, opinion);
            return ok(pass ? "已通过" : "已拒绝", personView(p));
        }
        if (l == null || !"2".equals(s(l, "approveState"))) {
            throw new Fail("404", "没有待审批的记录: " + id);
        }
        JsonObject owner = byId(persons, s(l, "personId"));
        if ("4".equals(s(l, "approveType"))) {
            l.addProperty("approveState", pass ? "3" : "4");
            l.addProperty("opinion", opinion);
            if (pass) {
                boolean wasOften = "1".equals(s(l, "isOften"));
                l.addProperty("status", "0");
                l.addProperty("isOften", "0");
                List<JsonObject> rest = living(owner);
                if (wasOften && !rest.isEmpty()) {
                    rest.get(0).addProperty("isOften", "1");
                }
            }
            return ok(pass ? "已通过" : "已拒绝", liveView(l));
        }
        if ("1".equals(s(l, "withPerson")) && owner != null && "2".equals(s(owner, "approveState"))) {
            decidePerson(owner, l, pass, opinion);
        }
        JsonObject result = decideHouse(l, pass, opinion);
        return ok(pass ? "已通过" : "已拒绝", liveView(result));
    }

    /** Decides a real-name record, then the pending house requests made with it (but except, decided by the caller). */
    private void decidePerson(JsonObject p, JsonObject except, boolean pass, String opinion) {
        p.addProperty("approveState", pass ? "3" : "4");
        p.addProperty("opinion", pass ? "" : opinion);
        if (pass) {
            p.addProperty("verified", "1");
            JsonObject known = byId(persons, s(p, "linkedTo"));
            if (known != null && accountOf(known) == null) {   // the registered resident's houses become this account's
                for (JsonObject l : lives) {
                    if (s(l, "personId").equals(s(known, "id"))) {
                        l.addProperty("personId", s(p, "id"));
                    }
                }
                persons.remove(known);
            }
            p.remove("linkedTo");
        }
        for (JsonObject h : mine(p)) {
            if (h != except && "1".equals(s(h, "withPerson")) && "2".equals(s(h, "approveState"))) {
                decideHouse(h, pass, opinion);
            }
        }
    }

    /** Decides a house request; approved, it becomes (or updates) the person's residence record for that house. */
    private JsonObject decideHouse(JsonObject req, boolean pass, String opinion) {
        req.addProperty("approveState", pass ? "3" : "4");
        req.addProperty("opinion", pass ? "" : opinion);
        if (!pass) {
            return req;
        }
        JsonObject p = byId(persons, s(req, "personId"));
        JsonObject live = null;
        for (JsonObject l : living(p)) {
            if (s(l, "houseId").equals(s(req, "houseId"))) {
                live = l;
            }
        }
        if (live == null) {
            live = new JsonObject();
            live.addProperty("id", String.valueOf(nextId++));
            live.addProperty("personId", s(req, "personId"));
            live.addProperty("houseId", s(req, "houseId"));
            live.addProperty("lSource", "1");
            live.addProperty("status", "1");
            live.addProperty("isOften", often(p) == null ? "1" : "0");
            live.addProperty("createTime", now());
            lives.add(live);
        }
        for (String k : LIVE_FIELDS) {
            live.addProperty(k, s(req, k));
        }
        live.addProperty("approveState", "3");
        live.addProperty("approveType", s(req, "approveType"));
        live.addProperty("opinion", "");
        return live;
    }

    // ---------------------------------------------------------------- residence records and the address tree

    private List<JsonObject> mine(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        if (p != null) {
            for (JsonObject l : lives) {
                if (s(l, "personId").equals(s(p, "id"))) {
                    out.add(l);
                }
            }
        }
        return out;
    }

    private List<JsonObject> living(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : mine(p)) {
            if ("1".equals(s(l, "lSource")) && "1".equals(s(l, "status"))) {
                out.add(l);
            }
        }
        return out;
    }

    private JsonObject often(JsonObject p) {
        for (JsonObject l : living(p)) {
            if ("1".equals(s(l, "isOften"))) {
                return l;
            }
        }
        return null;
    }

    /** A residence or a pending request for that house, which makes it unavailable to pick again. */
    private JsonObject holding(JsonObject p, String houseId) {
        for (JsonObject l : mine(p)) {
            if (s(l, "houseId").equals(houseId) && ("1".equals(s(l, "lSource")) ? "1".equals(s(l, "status")) : "2".equals(s(l, "approveState")))) {
                return l;
            }
        }
        return null;
    }

    /** One of the account's own records, or a failure. */
    private JsonObject own(JsonObject a, String id) {
        JsonObject l = byId(lives, id);
        JsonObject p = person(a);
        if (l == null || p == null || !s(l, "personId").equals(s(p, "id"))) {
            throw new Fail("500", "房屋记录不存在");
        }
        return l;
    }

    /** The living, approved residence of that id: the one whose doors the account may open. */
    private JsonObject doorLive(JsonObject a, String liveId) {
        for (JsonObject l : living(person(a))) {
            if (s(l, "id").equals(liveId)) {
                return l;
            }
        }
        return null;
    }

    private JsonObject liveView(JsonObject l) {
        JsonObject v = houseView(byId(houses, s(l, "houseId")));
        v.addProperty("id", s(l, "id"));
        v.addProperty("houseId", s(l, "houseId"));
        for (String k : new String[]{"lSource", "status", "isOften", "approveState", "approveType", "moveoutReason", "opinion", "createTime"}) {
            v.addProperty(k, s(l, k));
        }
        for (String k : LIVE_FIELDS) {
            v.addProperty(k, s(l, k));
        }
        v.addProperty("isVerify", "1".equals(s(l, "lSource")) ? "1" : "0");
        v.addProperty("relationshipStr", label(RELATIONS, s(l, "relationship")));
        v.addProperty("liveTypeStr", label(LIVE_TYPES, s(l, "liveType")));
        v.addProperty("personClassStr", label(PERSON_CLASSES, s(l, "personClass")));
        v.addProperty("certityCerdentStr", label(PROOFS, s(l, "certityCerdent")));
        return v;
    }

    /** A house with its floor, unit, building and community (the FloorBean shape). */
    private JsonObject houseView(JsonObject h) {
        JsonObject u = byId(units, s(h, "unitId"));
        JsonObject b = byId(buildings, s(u, "buildId"));
        JsonObject v = place(u, b, byId(communities, s(b, "communityId")));
        v.addProperty("id", s(h, "id"));
        v.addProperty("floorNum", s(h, "floorNum"));
        v.addProperty("floorNumStr", s(h, "floorNum").isEmpty() ? "" : s(h, "floorNum") + "层");
        v.addProperty("houseNum", s(h, "houseNum"));
        v.addProperty("houseName", s(h, "houseNum").isEmpty() ? "" : s(h, "houseNum") + "室");
        v.addProperty("oftenAddress", s(v, "communityName") + s(v, "buildName") + s(v, "unitName") + s(v, "houseName"));
        return v;
    }

    private static JsonObject place(JsonObject u, JsonObject b, JsonObject c) {
        JsonObject v = new JsonObject();
        String id = u != null ? s(u, "id") : b != null ? s(b, "id") : s(c, "id");
        v.addProperty("id", id);
        v.addProperty("communityId", s(c, "id"));
        v.addProperty("communityName", s(c, "communityName"));
        if (u == null && b == null) {
            v.addProperty("address", s(c, "address"));
        }
        if (b != null) {
            v.addProperty("buildId", s(b, "id"));
            v.addProperty("buildName", s(b, "buildName"));
        }
        if (u != null) {
            v.addProperty("unitId", s(u, "id"));
            v.addProperty("unitName", s(u, "unitName"));
        }
        return v;
    }

    // ---------------------------------------------------------------- visitors and events

    private Object shareFriends(Req q) {
        JsonObject a = user(q);
        JsonObject l = doorLive(a, q.p("liveId"));
        if (l == null) {
            throw new Fail("500", "对不起，您没有该房屋的开门权限");
        }
        if (q.p("friends").isEmpty()) {
            throw new Fail("500", "请输入访客姓名");
        }
        int num;
        try {
            num = Integer.parseInt(q.p("num"));
        } catch (NumberFormatException e) {
            num = 0;
        }
        if (num < 1) {
            throw new Fail("500", "请输入访客人数");
        }
        if (q.p("visitTimeStr").isEmpty() || q.p("endTimeStr").isEmpty()) {
            throw new Fail("500", "请选择到访时间");
        }
        if (q.p("endTimeStr").compareTo(q.p("visitTimeStr")) <= 0) {
            throw new Fail("500", "结束时间必须晚于到访时间");
        }
        JsonObject pass = new JsonObject();
        pass.addProperty("id", String.valueOf(nextId++));
        pass.addProperty("liveId", s(l, "id"));
        pass.addProperty("friends", q.p("friends"));
        pass.addProperty("num", String.valueOf(num));
        pass.addProperty("visitTimeStr", q.p("visitTimeStr"));
        pass.addProperty("endTimeStr", q.p("endTimeStr"));
        pass.addProperty("passCode", String.format("%06d", random.nextInt(1000000)));
        String address = s(liveView(l), "oftenAddress");
        pass.addProperty("address", address);
        pass.addProperty("content", (s(a, "nickName").isEmpty() ? s(a, "tel") : s(a, "nickName")) + "邀请" + q.p("friends") + "等" + num
                + "人到访" + address + "，通行码" + s(pass, "passCode") + "，有效时间" + q.p("visitTimeStr") + "至" + q.p("endTimeStr"));
        return ok("分享成功", pass);
    }

    private Object report(Req q) {
        JsonObject a = user(q);
        JsonObject e = new JsonObject();
        for (Map.Entry<String, JsonElement> f : q.body.entrySet()) {
            if (f.getValue().isJsonPrimitive()) {
                e.addProperty(f.getKey(), s(q.body, f.getKey()));
            }
        }
        if (s(e, "eventType").isEmpty()) {
            throw new Fail("500", "请选择事件类型");
        }
        if (s(e, "content").isEmpty()) {
            throw new Fail("500", "请填写事件描述");
        }
        if (s(e, "address").isEmpty()) {
            throw new Fail("500", "请选择事件地点");
        }
        e.addProperty("id", String.valueOf(nextId++));
        e.addProperty("accountId", s(a, "id"));
        e.addProperty("status", "1");
        e.addProperty("reply", "");
        e.addProperty("createTime", now());
        events.add(e);
        return ok("上报成功", eventView(e));
    }

    private JsonObject eventView(JsonObject e) {
        JsonObject v = e.deepCopy();
        v.remove("accountId");
        String typeName = "";
        for (JsonElement t : seed.getAsJsonArray("eventTypes")) {
            if (s(t.getAsJsonObject(), "code").equals(s(e, "eventType"))) {
                typeName = s(t.getAsJsonObject(), "name");
            }
        }
        v.addProperty("eventTypeName", typeName);
        v.addProperty("statusStr", "2".equals(s(e, "status")) ? "已处理" : "处理中");
        return v;
    }

    /** {list, pageNum, pageSize, pages, total}: pageNum counts from 1, pageSize defaults to 10. */
    private static JsonObject page(List<JsonObject> all, Req q) {
        int num = toInt(q.p("pageNum"), 1);
        int size = toInt(q.p("pageSize"), 10);
        if (num < 1) {
            num = 1;
        }
        if (size < 1) {
            size = 10;
        }
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            list.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("pageNum", String.valueOf(num));
        o.addProperty("pageSize", String.valueOf(size));
        o.addProperty("pages", String.valueOf((all.size() + size - 1) / size));
        o.addProperty("total", String.valueOf(all.size()));
        return o;
    }

    // ---------------------------------------------------------------- notices, weather

    String noticePage(String id) {
        JsonObject n = byId(notices, id);
        if (n == null) {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(s(n, "title"))
                + "</title></head><body><h2>" + esc(s(n, "title")) + "</h2><p style=\"color:#999\">" + esc(s(n, "orgName")) + " " + esc(s(n, "createTime"))
                + "</p><img src=\"" + esc(s(n, "cover")) + "\" style=\"width:100%\"><p>" + esc(s(n, "content")) + "</p></body></html>";
    }

    /** HeWeather6 "now": {"HeWeather6":[{basic, update, status, now}]}, city names with or without 市. */
    private Object weather(Req q) {
        String city = q.p("location").replaceAll("[市县区]$", "");
        JsonObject item = new JsonObject();
        for (JsonElement e : seed.getAsJsonArray("weather")) {
            JsonObject w = e.getAsJsonObject();
            if (!s(w, "location").equals(city) && !s(w, "cid").equals(q.p("location"))) {
                continue;
            }
            JsonObject basic = new JsonObject();
            JsonObject now = new JsonObject();
            JsonObject update = new JsonObject();
            for (String k : new String[]{"cid", "location", "parent_city", "admin_area", "lat", "lon"}) {
                basic.addProperty(k, s(w, k));
            }
            basic.addProperty("cnty", "中国");
            basic.addProperty("tz", "+8.00");
            for (String k : new String[]{"tmp", "fl", "cond_code", "cond_txt", "hum", "wind_dir", "wind_sc", "wind_spd"}) {
                now.addProperty(k, s(w, k));
            }
            // These five readings are fixed in this stub, whatever the location or the hour,
            // unlike the HeWeather6 service, which reports the measured precipitation, pressure,
            // visibility, cloud cover and wind degree.
            now.addProperty("pcpn", "0.0");
            now.addProperty("pres", "1020");
            now.addProperty("vis", "10");
            now.addProperty("cloud", "10");
            now.addProperty("wind_deg", "45");
            // Both update times come from the server's own clock at the moment of the call, so utc
            // always equals loc here, unlike the HeWeather6 service, where loc is the local time
            // and utc the same time in UTC.
            String t = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            update.addProperty("loc", t);
            update.addProperty("utc", t);
            item.add("basic", basic);
            item.add("update", update);
            item.addProperty("status", "ok");
            item.add("now", now);
        }
        if (!item.has("status")) {
            item.addProperty("status", "unknown location");
        }
        JsonArray a = new JsonArray();
        a.add(item);
        JsonObject o = new JsonObject();
        o.add("HeWeather6", a);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject ok(String msg, Object data) {
        return StubServer.envelope("200", msg, data);
    }

    /** A field as a string: "" when absent or null; whole numbers without ".0". */
    static String s(JsonObject o, String k) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (!e.isJsonPrimitive()) {
            return e.toString();
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble()) && !Double.isInfinite(p.getAsDouble())) {
            return String.valueOf(p.getAsLong());
        }
        return p.getAsString().trim();
    }

    private static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject byId(List<JsonObject> list, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JsonObject o : list) {
            if (s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    private String dict(String key, String code, String given) {
        for (JsonElement e : seed.getAsJsonArray(key)) {
            if (s(e.getAsJsonObject(), "code").equals(code)) {
                return s(e.getAsJsonObject(), "name");
            }
        }
        return given;
    }

    private static String label(String[] names, String code) {
        return labelOr(names, code, "");
    }

    private static String labelOr(String[] names, String code, String given) {
        int i = toInt(code, 0);
        return i > 0 && i < names.length ? names[i] : given;
    }

    private static int toInt(String v, int dflt) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** Compares dotted versions by number ("2.0.0" > "1.10" > "1.9"); a missing version counts as oldest. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = toInt(i < x.length ? x[i].replaceAll("\\D", "") : "0", 0) - toInt(i < y.length ? y[i].replaceAll("\\D", "") : "0", 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A tiny one-colour PNG, its colour taken from the name. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(48, 24, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        for (int y = 0; y < 24; y++) {
            for (int x = 0; x < 48; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The "newest version" download: a small archive standing in for the package (it installs nowhere). */
    private static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            StringBuilder sb = new StringBuilder("Stand-in download of the resident app's newest version; it is not an installable package.\n");
            for (int i = 0; i < 40; i++) {
                sb.append("padding line ").append(i).append('\n');
            }
            zip.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
