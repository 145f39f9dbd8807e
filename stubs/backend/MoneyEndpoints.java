package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Part of the stand-in backend: enterprise account, capital flows and bank cards. The
 * enterprise account of a user, with its flows and recharge records, is the user's record in the
 * seed section "accounts"; bound cards are "userCards"; fund details are the user's completed,
 * paid waybills (section "waybills"), ten a page. The transaction password is kept on the
 * user as its MD5 (lower-case hex) under "bankPwb", the name the login answers it with; every card
 * call checks the plain password it is sent against it.
 */
class MoneyEndpoints {

    private static final int PAGE_SIZE = 10;

    static void register(Backend b) {
        State s = b.state;
        b.route("tuser/findEnterpriseAccount.shtml", r -> {
            JSONObject account = s.find("accounts", "userid", r.param("userid"));
            if (account == null) {
                return Backend.fail("未开通企业账户");
            }
            JSONObject view = new JSONObject(true);
            view.putAll(account);
            view.remove("flows");
            view.remove("recharges");
            return Backend.ok(view);
        });
        b.route("Enterpriseaccount/findEnterpriseaccountList.shtml", r -> accountPage(s, r, "flows"));
        b.route("Rechargerecord/findRechargerecordList.shtml", r -> accountPage(s, r, "recharges"));
        b.route("TWaybill/findTWaybillMoneyList.shtml", r -> {
            JSONArray paid = new JSONArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (Object o : s.list("waybills")) {
                JSONObject w = (JSONObject) o;
                // A waybill's money is settled once it is completed (state 4) and paid.
                String pay = w.getString("ActualPayAmt");
                if (r.param("userid") != null && r.param("userid").equals(w.getString("userid"))
                        && w.getIntValue("Waybillstate") == 4 && pay != null && !pay.isEmpty()) {
                    JSONObject row = new JSONObject(true);
                    for (String key : new String[]{"WaybillId", "ShippinglistId", "Waybillstate",
                            "Distance", "SCityname", "DCityname", "Actualweight", "CarNo", "UserMp",
                            "WaybillTime", "subtract"}) {
                        row.put(key, w.get(key));
                    }
                    row.put("ActualPayAm", pay);
                    paid.add(row);
                    sum = sum.add(new BigDecimal(pay));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("findTWaybillMoneySum", sum.setScale(2).toPlainString());
            data.put("listAll", page(paid, pageNo(r)));
            return Backend.ok(data);
        });
        b.route("Cardrecord/ifTransactionPwd.shtml", r -> {
            JSONObject user = s.find("users", "userid", r.param("userid"));
            return user != null && user.getString("bankPwb") != null
                    ? Backend.ok(null, "已设置交易密码") : Backend.fail("未设置交易密码");
        });
        b.route("tuser/updateTUser.shtml", r -> {
            JSONObject user = s.find("users", "userid", r.param("userid"));
            if (user == null) {
                return Backend.fail("用户不存在");
            }
            String pwd = r.param("breakPwd");
            if (pwd == null || pwd.isEmpty()) {
                return Backend.fail("请输入交易密码");
            }
            user.put("bankPwb", md5(pwd));
            return Backend.ok(null, "修改成功");
        });
        b.route("Cardrecord/findTUsrbankcardList.shtml", r -> {
            JSONArray cards = new JSONArray();
            for (Object o : s.list("userCards")) {
                JSONObject card = (JSONObject) o;
                if (card.getString("userid").equals(r.param("userid"))
                        && card.getString("bindingStatus").equals(r.param("bindingStatus"))) {
                    cards.add(card);
                }
            }
            return Backend.ok(page(cards, pageNo(r)));
        });
        b.route("Cardrecord/saveTUsrbankcard.shtml", r -> {
            String wrong = checkPwd(s, r.param("userUserid"), r.param("bankPwd"));
            if (wrong != null) {
                return Backend.fail(wrong);
            }
            String number = r.param("cardid");
            if (boundCard(s, r.param("userUserid"), number) != null) {
                return Backend.fail("该银行卡已绑定");
            }
            JSONObject bank = s.find("banks", "bankCardInfoid", r.param("bankid"));
            if (bank == null || number == null || number.length() < 4) {
                return Backend.fail("银行卡信息有误");
            }
            JSONObject card = new JSONObject(true);
            card.put("cardrecordid", s.nextId());
            card.put("userid", r.param("userUserid"));
            card.put("bankaccount", number);
            card.put("bankaccount2", "**** **** **** " + number.substring(number.length() - 4));
            card.put("bankName", bank.getString("bankName"));
            card.put("bankCardInfoid", bank.getString("bankCardInfoid"));
            card.put("cardtype", Integer.parseInt(r.param("cardtype")));
            card.put("accountder", r.param("accountder"));
            card.put("namebank", r.param("namebank"));
            card.put("corname", r.param("corname"));
            card.put("bindingStatus", "0");
            s.list("userCards").add(card);
            return Backend.ok(null, "绑定成功");
        });
        b.route("Cardrecord/deleteTUsrbankcard.shtml", r -> {
            String wrong = checkPwd(s, r.param("userUserid"), r.param("bankPwd"));
            if (wrong != null) {
                return Backend.fail(wrong);
            }
            JSONObject card = boundCard(s, r.param("userUserid"), r.param("cardid"));
            if (card == null) {
                return Backend.fail("银行卡不存在");
            }
            card.put("bindingStatus", "1");
            return Backend.ok(null, "解绑成功");
        });
    }

    /** A page of the account's flows or recharge records, as CapitalLsBean / CapitalInfoBean. */
    private static Object accountPage(State s, Request r, String list) {
        JSONObject account = s.find("accounts", "userid", r.param("userid"));
        if (account == null) {
            return Backend.fail("未开通企业账户");
        }
        JSONArray rows = account.getJSONArray(list);
        int pageNo = pageNo(r);
        JSONObject data = new JSONObject(true);
        data.put("totalRecords", rows.size());
        data.put("pageNo", pageNo);
        data.put("pageSize", PAGE_SIZE);
        data.put("totalPages", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        data.put("enterpriseaccount", page(rows, pageNo));
        return Backend.ok(data);
    }

    private static int pageNo(Request r) {
        return r.param("pageNo") == null ? 1 : Math.max(1, Integer.parseInt(r.param("pageNo")));
    }

    private static JSONArray page(JSONArray rows, int pageNo) {
        int from = Math.min(rows.size(), (pageNo - 1) * PAGE_SIZE);
        return new JSONArray(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** Why the transaction password does not pass for the user, or null when it does. */
    private static String checkPwd(State s, String userid, String pwd) {
        JSONObject user = s.find("users", "userid", userid);
        if (user == null) {
            return "用户不存在";
        }
        if (user.getString("bankPwb") == null) {
            return "未设置交易密码";
        }
        return pwd != null && md5(pwd).equals(user.getString("bankPwb")) ? null : "交易密码错误";
    }

    private static JSONObject boundCard(State s, String userid, String number) {
        for (Object o : s.list("userCards")) {
            JSONObject card = (JSONObject) o;
            if (card.getString("userid").equals(userid) && card.getString("bankaccount").equals(number)
                    && "0".equals(card.getString("bindingStatus"))) {
                return card;
            }
        }
        return null;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
