package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in backend: waybills and their maps.
 * <p>
 * Seed section "waybills", one record per truck carrying a listing (ids 3001–3999), keyed by the
 * names of WaybillBean, DetailsBean, ShopDetailBean and QureShopsBean:
 * <ul>
 * <li>WaybillId, ShippinglistId (the listing in "listings"), userid (the shipper),
 * Waybillstate (int: 0 待装货, 1 运输中, 2 待确认 = unloaded and waiting for the shipper's
 * confirmation, 3 待支付, 4 已完成) with its label Waybillstate2, WaybillTime (when the driver
 * took it, "yyyy-MM-dd HH:mm:ss");</li>
 * <li>the truck and driver: CarNo, RealName, UserMp (answered as RrealName/RuserMp too);</li>
 * <li>copied from the listing: SCityname, DCityname, place, place2, destination, destination2
 * (place2/destination2 short for the map), SLinkname, SMp, DLinkname, DMp, HrealName, HuserMp
 * (the shipper's contact), Distance, mineral, GoodsName, Ming (goods name), TotalQuantity,
 * UnitPrice, EnterpriseName, Businesstypename, EarliestTime, LatestTime, ArrivalTime,
 * ConsumptionWeight, ConsumptionAmount;</li>
 * <li>Weight (the truck's share), Loadingweight, LoadTime, Loadingimage, Actualweight,
 * ActualweightTime, Landedimage ("" until done; images are relative paths, "receipts/..." ones
 * are generated placeholder PNGs served by this backend, others are served as stored);</li>
 * <li>money: FeeInfo (信息费), PlatformFreight, ActualPayAmt, subtract "paid=freight-deduction";
 * Contractaddress "" or "contracts/name.pdf" (answered as an absolute URL);</li>
 * <li>GPS as strings of degrees × 600000: track [{lon, lat}, ...] and position {lon, lat} (the
 * current one while in transit, else null).</li>
 * </ul>
 */
class WaybillEndpoints {

    static final int PAGE = 10;
    /** Seed receipt path → path of the placeholder stored for it. */
    private static final Map<String, String> RECEIPTS = new HashMap<>();

    static void register(Backend b) {
        State s = b.state;
        b.route("TWaybill/findTWaybillListTwo.shtml", r -> {
            JSONArray found = new JSONArray();
            for (JSONObject w : s.list("waybills").toJavaList(JSONObject.class)) {
                // "6" (what the app sends) asks for every state.
                if (w.getString("userid").equals(r.param("userid"))
                        && w.getString("ShippinglistId").equals(r.param("shippingId"))
                        && ("6".equals(r.param("TWaybillState"))
                        || w.getString("Waybillstate").equals(r.param("TWaybillState")))) {
                    found.add(view(b, w));
                }
            }
            return Backend.ok(page(found, r.param("pageNo")));
        });
        b.route("TWaybill/findTWaybillOne.shtml", r -> {
            JSONObject w = s.find("waybills", "WaybillId", r.param("waybillId"));
            if (w == null || !w.getString("userid").equals(r.param("userid"))) {
                return Backend.fail("运单不存在");
            }
            return Backend.ok(view(b, w));
        });
        b.route("TWaybillOperDetails/findRealTimePosition.shtml", r -> {
            JSONObject w = s.find("waybills", "WaybillId", r.param("waybillId"));
            if (w == null) {
                return Backend.fail("运单不存在");
            }
            // The way driven so far, ending where the truck is now.
            JSONArray points = new JSONArray();
            points.addAll(w.getJSONArray("track"));
            if (w.getJSONObject("position") != null) {
                points.add(w.getJSONObject("position"));
            }
            return Backend.ok(points);
        });
        b.route("TWaybillOperDetails/findTWaybillMediumGps.shtml", r -> {
            JSONObject w = s.find("waybills", "WaybillId", r.param("waybillId"));
            return w == null ? Backend.fail("运单不存在") : Backend.ok(w.getJSONArray("track"));
        });
        b.route("TWaybill/findTWaybillListFor.shtml", r -> {
            JSONArray found = new JSONArray();
            for (JSONObject w : s.list("waybills").toJavaList(JSONObject.class)) {
                if (w.getString("userid").equals(r.param("userid")) && w.getIntValue("Waybillstate") == 2) {
                    found.add(view(b, w));
                }
            }
            return Backend.ok(page(found, r.param("pageNo")));
        });
        b.route("TWaybill/saveWaybillstate.shtml", r -> {
            JSONObject w = s.find("waybills", "WaybillId", r.param("waybillId"));
            if (w == null || !w.getString("userid").equals(r.param("userid"))
                    || w.getIntValue("Waybillstate") != 2) {
                return Backend.fail("运单不存在或已确认");
            }
            w.put("Waybillstate", 3);
            w.put("Waybillstate2", "待支付");
            return Backend.ok(null, "运单已确认");
        });
    }

    /** A waybill as the app reads it: no GPS, absolute image and contract URLs. */
    static JSONObject view(Backend b, JSONObject w) throws Exception {
        JSONObject v = new JSONObject(true);
        v.putAll(w);
        v.remove("track");
        v.remove("position");
        v.put("RrealName", w.getString("RealName"));
        v.put("RuserMp", w.getString("UserMp"));
        v.put("Loadingimage", imageUrl(b, w.getString("Loadingimage")));
        v.put("Landedimage", imageUrl(b, w.getString("Landedimage")));
        String contract = w.getString("Contractaddress");
        v.put("Contractaddress", contract == null || contract.isEmpty() ? "" : b.fileUrl(contract));
        return v;
    }

    static JSONArray page(JSONArray all, String pageNo) {
        int from = (Integer.parseInt(pageNo) - 1) * PAGE;
        JSONArray page = new JSONArray();
        page.addAll(all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size())));
        return page;
    }

    private static String imageUrl(Backend b, String path) throws Exception {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("receipts/")) {
            if (!RECEIPTS.containsKey(path)) {
                RECEIPTS.put(path, b.storeFile("receipts", path, Backend.png(path.hashCode() & 0xFFFFFF)));
            }
            path = RECEIPTS.get(path);
        }
        return b.base() + "images/" + path;
    }
}
