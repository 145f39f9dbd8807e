package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Part of the stand-in backend: statistics and e-mail of listings/waybills.
 * <p>
 * Every figure is computed from the sections "listings" and "waybills", for the range the app
 * sends (StartTime, closingTime, "yyyy-MM-dd HH:mm:ss"; a missing bound leaves that side open),
 * grouped by day (newest first, 10 days a page) and, inside a day, by route (the listing's origin
 * area areaid/aname to its destination area areaid2/aname2):
 * <ul>
 * <li>orders (type "0"): the listings published (PubTime), weight TotalQuantity, money the
 * planned freight: Price × TotalQuantity, or Price for a chartered truck (PricingModeId "3");</li>
 * <li>cancelled (type "3"): those of them in Shippingstate 5 (已取消);</li>
 * <li>shipped (type "0" of TransportTShippings): the waybills loaded (LoadTime), weight
 * Loadingweight; received (type "1"): those unloaded (ActualweightTime), weight Actualweight;
 * money ActualPayAmt.</li>
 * </ul>
 * Sending listings or waybills to an e-mail address is recorded in section "sentEmails" (userid,
 * enimal, type, ids, the records sent); no mail leaves this machine.
 */
class StatisticsEndpoints {

    private static final int PAGE = 10;

    static void register(Backend b) {
        State s = b.state;
        b.route("TShippinglist/TransportTShipping.shtml", r -> {
            boolean cancelled = "3".equals(r.param("type"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject l : s.list("listings").toJavaList(JSONObject.class)) {
                if (l.getString("userid").equals(r.param("userid"))
                        && (!cancelled || l.getIntValue("Shippingstate") == 5)) {
                    found.add(l);
                }
            }
            return Backend.ok(groups(r, found, l -> l.getString("PubTime"), l -> l,
                    l -> amount(l.getString("TotalQuantity")), StatisticsEndpoints::freight));
        });
        b.route("TShippinglist/TransportTShippings.shtml", r -> {
            boolean received = "1".equals(r.param("type"));
            String time = received ? "ActualweightTime" : "LoadTime";
            String weight = received ? "Actualweight" : "Loadingweight";
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject w : s.list("waybills").toJavaList(JSONObject.class)) {
                if (w.getString("userid").equals(r.param("userid")) && listing(s, w) != null) {
                    found.add(w);
                }
            }
            return Backend.ok(groups(r, found, w -> w.getString(time), w -> listing(s, w),
                    w -> amount(w.getString(weight)), w -> amount(w.getString("ActualPayAmt"))));
        });
        b.route("TShippinglist/selectShippList.shtml", r -> {
            JSONArray found = new JSONArray();
            for (JSONObject l : s.list("listings").toJavaList(JSONObject.class)) {
                if (l.getString("userid").equals(r.param("userid"))
                        && day(l.getString("PubTime")).equals(r.param("stateTime"))
                        && onRoute(l, r.param("sAreano"), r.param("dAreano"))) {
                    JSONObject v = new JSONObject(true);
                    v.putAll(l);
                    String contract = l.getString("Contractaddress");
                    v.put("Contractaddress", contract == null || contract.isEmpty() ? null : b.fileUrl(contract));
                    found.add(v);
                }
            }
            return Backend.ok(WaybillEndpoints.page(found, r.param("pageNo")));
        });
        b.route("TWaybill/TransportTWaybillLists.shtml", r -> {
            // The waybills of that day's statistics: loaded or unloaded on it.
            JSONArray found = new JSONArray();
            for (JSONObject w : s.list("waybills").toJavaList(JSONObject.class)) {
                JSONObject l = listing(s, w);
                String day = r.param("StartTime");
                if (w.getString("userid").equals(r.param("userid")) && l != null
                        && (day(w.getString("LoadTime")).equals(day)
                        || day(w.getString("ActualweightTime")).equals(day))
                        && onRoute(l, r.param("sAreanon"), r.param("dAreanon"))) {
                    JSONObject v = WaybillEndpoints.view(b, w);
                    // No contract is null, which the detail screen shows as none.
                    v.put("Contractaddress", v.getString("Contractaddress").isEmpty() ? null : v.get("Contractaddress"));
                    found.add(v);
                }
            }
            return Backend.ok(WaybillEndpoints.page(found, r.param("pageNo")));
        });
        b.route("TWaybill/activeEmail.shtml", r -> {
            String email = r.param("enimal");
            if (email == null || !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
                return Backend.fail("邮箱格式不正确");
            }
            boolean listings = "1".equals(r.param("type"));
            List<String> ids = r.params("WaybillId");
            if (ids.isEmpty()) {
                return Backend.fail(listings ? "请选择货单" : "请选择运单");
            }
            JSONArray records = new JSONArray();
            for (String id : ids) {
                JSONObject record = listings ? s.find("listings", "ShippinglistId", id)
                        : s.find("waybills", "WaybillId", id);
                if (record == null || !record.getString("userid").equals(r.param("userid"))) {
                    return Backend.fail((listings ? "货单" : "运单") + id + "不存在");
                }
                records.add(record);
            }
            JSONObject sent = new JSONObject(true);
            sent.put("userid", r.param("userid"));
            sent.put("enimal", email);
            sent.put("type", r.param("type"));
            sent.put("ids", new JSONArray(new ArrayList<>(ids)));
            sent.put("records", records);
            s.list("sentEmails").add(sent);
            return Backend.ok(null, "发送成功");
        });
    }

    /**
     * The app's statistics answer {listAll: [{time, CountNumber, MoneySum, WeightNumber,
     * listAll2: [{SAreano, DAreano, SAreanoname, DAreanoname, CountNumber, ...}]}]}: the records
     * whose time falls in the request's range, by day and route, one page of days.
     */
    private static JSONObject groups(Request r, List<JSONObject> records,
                                     Function<JSONObject, String> time,
                                     Function<JSONObject, JSONObject> listing,
                                     Function<JSONObject, BigDecimal> weight,
                                     Function<JSONObject, BigDecimal> money) {
        String from = r.param("StartTime");
        String to = r.param("closingTime");
        Map<String, Map<String, JSONObject>> days = new TreeMap<>((x, y) -> y.compareTo(x));
        for (JSONObject record : records) {
            String t = time.apply(record);
            if (t == null || t.isEmpty() || from != null && t.compareTo(from) < 0
                    || to != null && t.compareTo(to) > 0) {
                continue;
            }
            JSONObject l = listing.apply(record);
            Map<String, JSONObject> routes = days.computeIfAbsent(day(t), k -> new TreeMap<>());
            JSONObject route = routes.get(l.getString("areaid") + "-" + l.getString("areaid2"));
            if (route == null) {
                route = sums(new JSONObject(true));
                route.put("SAreano", l.getIntValue("areaid"));
                route.put("DAreano", l.getIntValue("areaid2"));
                route.put("SAreanoname", l.getString("aname"));
                route.put("DAreanoname", l.getString("aname2"));
                routes.put(l.getString("areaid") + "-" + l.getString("areaid2"), route);
            }
            add(route, weight.apply(record), money.apply(record));
        }
        JSONArray listAll = new JSONArray();
        for (Map.Entry<String, Map<String, JSONObject>> d : days.entrySet()) {
            JSONObject group = sums(new JSONObject(true));
            group.put("time", d.getKey());
            JSONArray listAll2 = new JSONArray();
            for (JSONObject route : d.getValue().values()) {
                add(group, route);
                listAll2.add(route);
            }
            group.put("listAll2", listAll2);
            listAll.add(group);
        }
        JSONObject data = new JSONObject(true);
        data.put("listAll", WaybillEndpoints.page(listAll, r.param("pageNo")));
        return data;
    }

    private static JSONObject sums(JSONObject o) {
        o.put("CountNumber", "0");
        o.put("MoneySum", "0");
        o.put("WeightNumber", "0");
        return o;
    }

    private static void add(JSONObject sums, BigDecimal weight, BigDecimal money) {
        sums.put("CountNumber", String.valueOf(sums.getIntValue("CountNumber") + 1));
        sums.put("MoneySum", plain(sums.getBigDecimal("MoneySum").add(money)));
        sums.put("WeightNumber", plain(sums.getBigDecimal("WeightNumber").add(weight)));
    }

    private static void add(JSONObject sums, JSONObject part) {
        sums.put("CountNumber", String.valueOf(sums.getIntValue("CountNumber")
                + part.getIntValue("CountNumber")));
        sums.put("MoneySum", plain(sums.getBigDecimal("MoneySum").add(part.getBigDecimal("MoneySum"))));
        sums.put("WeightNumber", plain(sums.getBigDecimal("WeightNumber")
                .add(part.getBigDecimal("WeightNumber"))));
    }

    /** The planned freight of a listing: its unit price times its quantity, or a truck's price. */
    private static BigDecimal freight(JSONObject l) {
        BigDecimal price = amount(l.getString("Price"));
        return "3".equals(l.getString("PricingModeId")) ? price
                : price.multiply(amount(l.getString("TotalQuantity")));
    }

    /** The number a text starts with ("3000元/车" → 3000), 0 for none. */
    private static BigDecimal amount(String text) {
        String number = text == null ? "" : text.replaceFirst("^\\s*(\\d+(\\.\\d+)?).*$", "$1");
        return number.matches("\\d+(\\.\\d+)?") ? new BigDecimal(number) : BigDecimal.ZERO;
    }

    private static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    private static String day(String time) {
        return time == null || time.length() < 10 ? "" : time.substring(0, 10);
    }

    private static boolean onRoute(JSONObject l, String from, String to) {
        return l.getString("areaid").equals(from) && l.getString("areaid2").equals(to);
    }

    private static JSONObject listing(State s, JSONObject waybill) {
        return s.find("listings", "ShippinglistId", waybill.getString("ShippinglistId"));
    }
}
