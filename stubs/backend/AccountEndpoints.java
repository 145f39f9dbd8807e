package backend;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Part of the stand-in backend: accounts. SMS codes are kept here and answered to the app, none is
 * sent; login by phone and password or by the token of the last login; logout drops the token;
 * registration (or resuming an account not verified yet); image upload.
 */
class AccountEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        State s = b.state;
        b.route("XpSmsRecord/saveXpSmsRecord.shtml", r -> {
            String mobile = r.param("mobile");
            JSONObject user = s.find("users", "userMp", mobile);
            boolean known = user != null;
            String ident = r.param("ident");
            // ident 0 registers, or resumes an account that has not been verified yet
            if (known && "0".equals(ident) && user.getIntValue("userAuth") != 0) {
                return Backend.fail("手机号已存在");
            }
            // ident 4 goes to the bound phone and to the new phone that replaces it
            if (!known && "19".equals(ident)) {
                return Backend.fail("手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(mobile, code);
            JSONObject data = new JSONObject();
            data.put("code", code);
            return Backend.ok(data, "验证码发送成功");
        });
        b.route("XpSmsRecord/checkVerificationCode.shtml", r -> {
            String code = s.smsCodes.get(r.param("usermp"));
            return code != null && code.equals(r.param("vcode"))
                    ? Backend.ok(null, "验证成功") : Backend.fail("验证码错误");
        });
        b.route("tuser/register.shtml", r -> {
            String mobile = r.param("userMp");
            if (r.param("userPwd") == null || !r.param("userPwd").equals(r.param("userPwdConfirm"))) {
                return Backend.fail("两次输入的密码不一致");
            }
            JSONObject known = s.find("users", "userMp", mobile);
            // an account not verified yet is resumed (verifying from Mine) with its own password
            if (known != null && (known.getIntValue("userAuth") != 0
                    || !known.getString("userPwd").equals(r.param("userPwd")))) {
                return Backend.fail("手机号已存在");
            }
            if (known != null) {
                known.put("identityType", r.param("identityType"));
                JSONObject data = new JSONObject();
                data.put("userid", known.getString("userid"));
                return Backend.ok(data, "继续认证");
            }
            JSONObject user = new JSONObject(true);
            user.put("userid", s.nextId());
            user.put("userMp", mobile);
            user.put("userPwd", r.param("userPwd"));
            user.put("userType", r.param("userType"));
            user.put("identityType", r.param("identityType"));
            user.put("regIp", r.param("regIp"));
            user.put("userAuth", 0);
            s.list("users").add(user);
            JSONObject data = new JSONObject();
            data.put("userid", user.getString("userid"));
            return Backend.ok(data, "注册成功");
        });
        b.route("tuser/userlogin.shtml", r -> {
            if (r.param("userMp") == null) {
                JSONObject user = s.find("users", "userid", r.param("userid"));
                if (user == null || r.param("token") == null
                        || !r.param("token").equals(user.getString("token"))) {
                    return Backend.fail("登录已失效，请重新登录");
                }
                return Backend.ok(view(user), "登录成功");
            }
            JSONObject user = s.find("users", "userMp", r.param("userMp"));
            if (user == null) {
                return Backend.fail("手机号未注册");
            }
            if (!user.getString("userPwd").equals(r.param("userPwd"))) {
                return Backend.fail("密码错误");
            }
            user.put("token", UUID.randomUUID().toString().replace("-", ""));
            user.put("userLastip", r.param("userLastip"));
            return Backend.ok(view(user), "登录成功");
        });
        b.route("tuser/deleteRedis.shtml", r -> {
            JSONObject user = s.find("users", "userid", r.param("userid"));
            if (user == null) {
                return Backend.fail("用户不存在");
            }
            user.remove("token");
            return Backend.ok(null, "退出成功");
        });
        b.route("uploadimage/uploadimage.shtml", r -> {
            Request.Part image = r.part("image");
            if (image == null) {
                throw new IllegalArgumentException("no image part");
            }
            return b.storeFile("upload", image.filename, image.data);
        });
    }

    /** The user as the app reads it (LoginBean, RegisterBean), without the password. */
    private static JSONObject view(JSONObject user) {
        JSONObject view = new JSONObject(true);
        view.putAll(user);
        view.remove("userPwd");
        return view;
    }
}
