package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the stand-in backend: invoices, contracts and evaluations.
 * <p>
 * A waybill of the user's in state 4 (已完成, see WaybillEndpoints) can be invoiced once under one
 * of the user's invoice titles, and rated once. Seed sections of this area:
 * <ul>
 * <li>"invoiceTitles": the users' titles (invoiceId, userid, invoiceRise, taxNumber, recipient,
 * recipientTel, recipientAddress, bankName, bankAccount, companyAddress, phone);</li>
 * <li>"invoiced": waybill id → invoiceId, Createtime;</li>
 * <li>"evaluations": waybill id → ratingStar (1–5), evaluationContent, Createtime;</li>
 * <li>"invoiceEmails", made as the app asks for them: userid, email, ShippinglistId[], WaybillId[],
 * Createtime. They are recorded only: no mail leaves this machine.</li>
 * </ul>
 * Contracts are listings in state 9, answered by SupplyEndpoints; their PDFs by Backend.
 */
class InvoiceEndpoints {

    static void register(Backend b) {
        State s = b.state;
        b.route("invoice/findTickList.shtml", r -> {
            boolean invoiced = "2".equals(r.param("type"));
            JSONArray rows = new JSONArray();
            for (JSONObject w : completed(s, r.param("userid"))) {
                if (s.map("invoiced").containsKey(w.getString("WaybillId")) == invoiced) {
                    rows.add(tick(s, w));
                }
            }
            return Backend.ok(WaybillEndpoints.page(rows, r.param("pageNo")));
        });
        b.route("invoice/findInvoiceList.shtml", r -> {
            JSONArray titles = new JSONArray();
            for (JSONObject t : s.list("invoiceTitles").toJavaList(JSONObject.class)) {
                if (t.getString("userid").equals(r.param("userid"))) {
                    titles.add(t);
                }
            }
            JSONObject data = new JSONObject();
            data.put("waybill", titles);
            return Backend.ok(data);
        });
        b.route("invoice/saveInvoice.shtml", r -> {
            String[] fields = {"invoiceRise", "taxNumber", "recipient", "recipientTel",
                    "recipientAddress", "bankName", "bankAccount", "companyAddress", "phone"};
            JSONObject title = new JSONObject(true);
            title.put("invoiceId", s.nextId());
            title.put("userid", r.param("userid"));
            for (String f : fields) {
                if (r.param(f) == null || r.param(f).trim().isEmpty()) {
                    return Backend.fail("请填写完整的发票信息");
                }
                title.put(f, r.param(f));
            }
            s.list("invoiceTitles").add(title);
            return Backend.ok(null, "添加成功");
        });
        b.route("invoice/saveBill.shtml", r -> {
            String userid = r.param("userid");
            JSONObject title = s.find("invoiceTitles", "invoiceId", r.param("invoiceId"));
            if (title == null || !title.getString("userid").equals(userid)) {
                return Backend.fail("请选择发票抬头");
            }
            List<String> ids = r.params("waybillId");
            if (ids.isEmpty()) {
                return Backend.fail("最少选择一个货源");
            }
            for (String id : ids) {
                JSONObject w = s.find("waybills", "WaybillId", id);
                if (w == null || !completed(w, userid)) {
                    return Backend.fail("运单" + id + "未完成，不能开票");
                }
                if (s.map("invoiced").containsKey(id)) {
                    return Backend.fail("运单" + id + "已开票");
                }
            }
            for (String id : ids) {
                JSONObject bill = new JSONObject(true);
                bill.put("invoiceId", title.getString("invoiceId"));
                bill.put("Createtime", now());
                s.map("invoiced").put(id, bill);
            }
            return Backend.ok(null, "开票成功");
        });
        b.route("invoice/sendEmail.shtml", r -> {
            String email = r.param("email");
            if (email == null || !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                return Backend.fail("请输入正确的邮箱格式");
            }
            Set<String> listings = new LinkedHashSet<>(r.params("ShippinglistId"));
            if (listings.isEmpty()) {
                return Backend.fail("请选择要发送的发票");
            }
            JSONArray waybills = new JSONArray();
            for (String listing : listings) {
                boolean found = false;
                for (JSONObject w : completed(s, r.param("userid"))) {
                    if (listing.equals(w.getString("ShippinglistId"))
                            && s.map("invoiced").containsKey(w.getString("WaybillId"))) {
                        waybills.add(w.getString("WaybillId"));
                        found = true;
                    }
                }
                if (!found) {
                    return Backend.fail("货单" + listing + "未开票");
                }
            }
            JSONObject mail = new JSONObject(true);
            mail.put("userid", r.param("userid"));
            mail.put("email", email);
            mail.put("ShippinglistId", new JSONArray(new ArrayList<Object>(listings)));
            mail.put("WaybillId", waybills);
            mail.put("Createtime", now());
            s.list("invoiceEmails").add(mail);
            return Backend.ok(null, "发送成功");
        });
        b.route("evaluation/findEvaluation.shtml", r -> {
            JSONObject given = s.map("evaluations");
            JSONArray rows = new JSONArray();
            for (JSONObject w : completed(s, r.param("userid"))) {
                JSONObject e = given.getJSONObject(w.getString("WaybillId"));
                if ("1".equals(r.param("state")) && e == null) {
                    rows.add(toRate(s, w));
                } else if ("0".equals(r.param("state")) && e != null) {
                    rows.add(rated(s, w, e));
                }
            }
            if ("1".equals(r.param("state"))) {
                return Backend.ok(WaybillEndpoints.page(rows, r.param("pageNo")));
            }
            // Given ones, the newest first, as {list: [...]}.
            rows.sort((x, y) -> ((JSONObject) y).getString("Createtime")
                    .compareTo(((JSONObject) x).getString("Createtime")));
            JSONObject data = new JSONObject();
            data.put("list", WaybillEndpoints.page(rows, r.param("pageNo")));
            return Backend.ok(data);
        });
        b.route("evaluation/saveEvaluation.shtml", r -> {
            String id = r.param("waybillId");
            JSONObject w = s.find("waybills", "WaybillId", id);
            if (w == null || !completed(w, r.param("userid"))) {
                return Backend.fail("运单未完成，不能评价");
            }
            if (s.map("evaluations").containsKey(id)) {
                return Backend.fail("该运单已评价");
            }
            int stars = r.param("ratingStar") == null ? 0 : Integer.parseInt(r.param("ratingStar"));
            if (stars < 1 || stars > 5) {
                return Backend.fail("请选择评分");
            }
            String content = r.param("evaluationContent");
            if (content == null || content.trim().isEmpty()) {
                return Backend.fail("请输入评价内容");
            }
            JSONObject e = new JSONObject(true);
            e.put("ratingStar", stars);
            e.put("evaluationContent", content);
            e.put("Createtime", now());
            s.map("evaluations").put(id, e);
            return Backend.ok(null, "评价成功");
        });
    }

    /** The user's finished waybills, in seed order. */
    private static List<JSONObject> completed(State s, String userid) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject w : s.list("waybills").toJavaList(JSONObject.class)) {
            if (completed(w, userid)) {
                found.add(w);
            }
        }
        return found;
    }

    private static boolean completed(JSONObject w, String userid) {
        return w.getString("userid").equals(userid) && w.getIntValue("Waybillstate") == 4;
    }

    private static JSONObject listing(State s, JSONObject w) {
        JSONObject l = s.find("listings", "ShippinglistId", w.getString("ShippinglistId"));
        return l == null ? new JSONObject() : l;
    }

    /** A waybill as a row to invoice (TickBean): what was carried, and what it cost. */
    private static JSONObject tick(State s, JSONObject w) {
        JSONObject t = new JSONObject(true);
        t.put("waybillId", w.getString("WaybillId"));
        t.put("ShippinglistId", w.getString("ShippinglistId"));
        t.put("Cityname", w.getString("SCityname"));
        t.put("Cityname2", w.getString("DCityname"));
        t.put("GoodsName", w.getString("GoodsName"));
        t.put("PubTime", listing(s, w).getString("PubTime"));
        t.put("actualweightSum", w.getString("Actualweight"));
        t.put("money", w.getString("ActualPayAmt"));
        t.put("formula", w.getString("subtract"));
        return t;
    }

    /** A waybill waiting for its rating (EvalueBean): the waybill and its listing. */
    private static JSONObject toRate(State s, JSONObject w) {
        JSONObject l = listing(s, w);
        JSONObject e = new JSONObject(true);
        e.put("WaybillId", w.getString("WaybillId"));
        e.put("Cityname", w.getString("SCityname"));
        e.put("Cityname2", w.getString("DCityname"));
        e.put("GoodsName", w.getString("GoodsName"));
        e.put("TotalQuantity", l.getString("TotalQuantity"));
        e.put("Total", l.getString("TotalQuantity2"));
        e.put("FreightYardname", l.getString("FreightYardname"));
        e.put("SDistance", l.getDoubleValue("SDistance"));
        e.put("Price", l.getString("Price"));
        e.put("PubTime", l.getString("PubTime"));
        return e;
    }

    /** A given rating (HaveBean.ListBean); ident 0: of a waybill. */
    private static JSONObject rated(State s, JSONObject w, JSONObject given) {
        JSONObject e = new JSONObject(true);
        e.put("releaseSourceId", w.getString("ShippinglistId"));
        e.put("releaseSourceId2", w.getString("WaybillId"));
        e.put("ident", 0);
        e.put("Cityname", w.getString("SCityname"));
        e.put("Cityname2", w.getString("DCityname"));
        e.put("Areanoname", listing(s, w).getString("aname2"));
        e.putAll(given);
        return e;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
