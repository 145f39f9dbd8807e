package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in backend: profile, verification and phone/password changes. The
 * profile answers the user record that registration, verification and these changes keep, with
 * its stored image paths as absolute URLs. The platform's sample pictures (the legend shown above
 * each upload, also the documents of the seed users, named "samples/<name>.png" in the seed) are
 * plain one-colour placeholders stored when the backend starts.
 */
class ProfileEndpoints {

    /** The verification fields saveEnterpriseinfo keeps on the user, as the app sends them. */
    private static final String[] VERIFICATION = {"identityType", "realName", "idNumber",
            "idPositive", "idOpposite", "enterpriseName", "legalPerson", "entLicense", "documentType",
            "unifiedSocialCreditCode", "contactPhoneNumber", "contactName", "sex",
            "residentialAddress", "residentAddress"};
    private static final String PHONE = "1[3-9]\\d{9}";

    static void register(Backend b) {
        State s = b.state;
        // legendstate (none for the QR page of userRq) -> sample name, colour
        String[][] legends = {{"0", "idfront", "4A7BD0"}, {"1", "idback", "3FA76B"},
                {"5", "licence", "E08A2E"}, {"", "qr", "333333"}};
        Map<String, String> samples = new HashMap<>();
        for (String[] l : legends) {
            samples.put("samples/" + l[1] + ".png", b.storeFile("samples", l[1] + ".png",
                    Backend.png(Integer.parseInt(l[2], 16))));
        }
        b.route("HxLegend/findHxLegend.shtml", r -> {
            JSONArray list = new JSONArray();
            for (String[] l : legends) {
                if (l[0].equals(r.param("legendstate"))) {
                    JSONObject legend = new JSONObject(true);
                    legend.put("legendid", l[0]);
                    legend.put("legendstate", Integer.parseInt(l[0]));
                    legend.put("legendpath", url(b, samples, "samples/" + l[1] + ".png"));
                    list.add(legend);
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return Backend.ok(data);
        });
        b.route("tuser/findHxTUserById.shtml", r -> {
            JSONObject user = s.find("users", "userid", r.param("userid"));
            if (user == null) {
                return Backend.fail("用户不存在");
            }
            JSONObject data = new JSONObject(true);
            data.putAll(user);
            data.remove("userPwd");
            data.remove("token");
            data.remove("bankPwb");
            for (String key : Arrays.asList("userHead", "idPositive", "idOpposite", "entLicense", "userRq")) {
                data.put(key, url(b, samples, user.getString(key)));
            }
            return Backend.ok(data);
        });
        b.route("tuser/updateHead.shtml", r -> {
            JSONObject user = s.find("users", "userid", r.param("userid"));
            if (user == null || empty(r.param("userHead"))) {
                return Backend.fail("修改头像失败");
            }
            user.put("userHead", r.param("userHead"));
            return Backend.ok(null, "修改头像成功");
        });
        b.route("tuser/checkIdNumber.shtml", r -> {
            // The app sends the phone here (the user may not exist yet); a user id works too.
            String owner = r.param("userid");
            String idNumber = r.param("idNumber");
            if (!validIdNumber(idNumber)) {
                return Backend.fail("身份证号码有误");
            }
            JSONObject holder = s.find("users", "idNumber", idNumber.toUpperCase());
            if (holder != null && !holder.getString("userMp").equals(owner)
                    && !holder.getString("userid").equals(owner)) {
                return Backend.fail("该身份证号码已被认证");
            }
            return Backend.ok(null, "校验通过");
        });
        b.route("tuser/saveEnterpriseinfo.shtml", r -> {
            JSONObject user = s.find("users", "userid", r.param("userid"));
            if (user == null) {
                return Backend.fail("用户不存在");
            }
            if (!validIdNumber(r.param("idNumber")) || empty(r.param("realName"))
                    || empty(r.param("idPositive")) || empty(r.param("idOpposite"))) {
                return Backend.fail("身份信息不完整");
            }
            boolean company = "1".equals(r.param("identityType"));
            if (company && (empty(r.param("enterpriseName")) || empty(r.param("entLicense"))
                    || empty(r.param("laundry")))) {
                return Backend.fail("企业信息不完整");
            }
            for (String key : VERIFICATION) {
                if (r.param(key) != null) {
                    user.put(key, r.param(key));
                }
            }
            user.put("idNumber", r.param("idNumber").toUpperCase());
            user.put("address", r.param("residentAddress"));
            if (company) {
                JSONObject region = JSON.parseObject(r.param("laundry"));
                user.put("provinceid", region.getString("emptyPort1"));
                user.put("provincename", region.getString("emptyPort1name"));
                user.put("cityid", region.getString("emptyPort2"));
                user.put("cityname", region.getString("emptyPort2name"));
                user.put("areano", region.getString("emptyPort3"));
                user.put("areanoname", region.getString("emptyPort3name"));
            }
            user.put("userAuth", 1);
            return Backend.ok(null, "认证成功");
        });
        b.route("tuser/sightpassword.shtml", r -> {
            JSONObject user = s.find("users", "userMp", r.param("userMp"));
            return user == null ? Backend.fail("手机号未注册")
                    : setPassword(user, r.param("userPwdNew"), r.param("userPwdConfirm"), "密码重置成功");
        });
        b.route("tuser/updateUserPwd.shtml", r -> {
            JSONObject user = s.find("users", "userid", r.param("userid"));
            return user == null ? Backend.fail("用户不存在")
                    : setPassword(user, r.param("userPwdNew"), r.param("userPwdConfirm"), "修改密码成功");
        });
        b.route("tuser/findsaveUpdatePhone.shtml", r -> {
            JSONObject user = s.find("users", "userMp", r.param("Oldphone"));
            String phone = r.param("NewPhone");
            if (user == null) {
                return Backend.fail("原手机号未注册");
            }
            if (phone == null || !phone.matches(PHONE)) {
                return Backend.fail("请输入正确的手机号");
            }
            if (s.find("users", "userMp", phone) != null) {
                return Backend.fail("手机号已存在，请重新输入");
            }
            user.put("userMp", phone);
            user.remove("token");
            return Backend.ok(null, "绑定手机号成功");
        });
    }

    /** A new login password; the saved login (token) of the account ends with it. */
    private static JSONObject setPassword(JSONObject user, String password, String confirm, String msg) {
        if (empty(password) || password.length() < 6) {
            return Backend.fail("密码不少于6位");
        }
        if (!password.equals(confirm)) {
            return Backend.fail("两次输入的密码不一致");
        }
        user.put("userPwd", password);
        user.remove("token");
        return Backend.ok(null, msg);
    }

    /** A stored image path as the URL the app loads (samples by their stored file). */
    private static String url(Backend b, Map<String, String> samples, String path) {
        if (empty(path) || path.startsWith("http")) {
            return path;
        }
        return b.base() + "images/" + (samples.containsKey(path) ? samples.get(path) : path);
    }

    /** An 18-character resident ID number whose last character is its ISO 7064 check. */
    static boolean validIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
