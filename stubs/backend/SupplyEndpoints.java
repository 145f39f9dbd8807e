package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in backend: addresses, mines, geo and supply listings.
 * <p>
 * Seed sections: "addresses" (a user's shipping addresses: shipperAddressId, userid, addrType "0"
 * origin / "1" destination, pid, cid, areaid, pname, cname, aname, freightYardId,
 * freightYardName, linkman, contactTel), "mines" (freightYardId, freightYardname, areaid), "geo"
 * (area id → [lng, lat]), "goodsTypes" (shippingtypeId, shippingtypeCode, shippingtypeName).
 * <p>
 * A record of "listings" (one supply listing, TShippinglist) holds:
 * <ul>
 * <li>ShippinglistId, userid (the shipper), Shippingstate (int: 0 pending review, 1 publishing,
 * 2 in transit, 3 unpaid, 4 done, 5 cancelled, 6 expired, 7 rejected, 8 history, 9 contracted),
 * PubTime ("yyyy-MM-dd HH:mm:ss"), Contractaddress ("" or "contracts/&lt;name&gt;.pdf");</li>
 * <li>origin: shipperaddressIds (address id), pid, cid, areaid, pname, cname, aname,
 * FreightYardId, FreightYardname, linkman2, ContactTel2; destination: shipperaddressIdd, pid2,
 * cid2, areaid2, pname2, cname2, aname2, FreightYardId2, FreightYardname2, linkman, ContactTel;
 * Cityname / Cityname2 (origin / destination city, shown in lists), SDistance (number, km);</li>
 * <li>goods and money: GoodsName, TotalQuantity (total, string), TotalQuantity2 (remaining,
 * string), FreightType (int, 0 charter price / 1 unit price), PricingModeId, PricingModeName,
 * PricingModeUnit, Price ("3000元/每车", the number as sent and its unit), PackingId,
 * PackingName, shippingtypeCode, shippingtypeName, ConsumptionWeight, ConsumptionAmount (loss
 * weight and loss price, strings);</li>
 * <li>truck, times, contact: CartypeId, CarttypeName, VehicleLenId, VehicleLenName,
 * EarliestTime, LatestTime, ArrivalTime, Linkman01, LinkmanMp (the publisher's contact),
 * Remarks, EnterpriseName.</li>
 * </ul>
 * findTShippingOne answers a copy with the detail view's derived keys (Thronheim and destination
 * as "省-市-区-矿", mineral, tShipperAddressId/tShipperAddress2Id, the int forms
 * TotalQuantity2 = total, ConsumptionWeight2, ConsumptionAmount2, Price3); both listing
 * endpoints answer Contractaddress as an absolute URL, or null when there is none.
 */
class SupplyEndpoints {

    static final int PAGE = 10;

    static void register(Backend b) {
        State s = b.state;

        b.route("tshipperaddresscontroller/findbyid.shtml", r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject a : records(s, "addresses")) {
                if (is(a, "userid", r.param("userid")) && is(a, "addrType", r.param("addrType"))) {
                    mine.add(a);
                }
            }
            return Backend.ok(page(mine, r.param("pageNo")));
        });
        b.route("tshipperaddresscontroller/findaddresss.shtml",
                r -> Backend.ok(s.find("addresses", "shipperAddressId", r.param("shipperAddressId"))));
        b.route("tshipperaddresscontroller/saveandupdate.shtml", r -> saveAddress(s, r));
        b.route("TShippinglist/selectShippAddss.shtml", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject m : records(s, "mines")) {
                if (is(m, "areaid", r.param("adossId"))) {
                    list.add(m);
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return Backend.ok(data);
        });
        b.route("TShippingtype/findTShippingtype.shtml", r -> {
            JSONObject data = new JSONObject();
            data.put("list", s.list("goodsTypes"));
            return Backend.ok(data);
        });
        b.route("TShippinglist/findComputationalByAddress.shtml", r -> {
            JSONArray point = s.map("geo").getJSONArray(areaOf(s, r.param("address")));
            if (point == null) {
                return Backend.fail("未找到该地址的坐标");
            }
            JSONObject data = new JSONObject();
            data.put("lng", point.getDouble(0));
            data.put("lat", point.getDouble(1));
            return Backend.ok(data);
        });
        b.route("TShippinglist/computationalDistance.shtml", r -> {
            double km;
            try {
                km = distance(Double.parseDouble(r.param("startLng")), Double.parseDouble(r.param("startLat")),
                        Double.parseDouble(r.param("endLng")), Double.parseDouble(r.param("endLat")));
            } catch (NullPointerException | NumberFormatException e) {
                return Backend.fail("坐标有误");
            }
            JSONObject data = new JSONObject();
            data.put("distance", String.valueOf(Math.round(km * 10) / 10.0));
            return Backend.ok(data);
        });

        b.route("TShippinglist/findTShippinglist.shtml", r -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject l : records(s, "listings")) {
                if (is(l, "userid", r.param("userid")) && is(l, "Shippingstate", r.param("statu"))) {
                    found.add(answer(b, l));
                }
            }
            found.sort((x, y) -> y.getString("PubTime").compareTo(x.getString("PubTime")));
            return Backend.ok(page(found, r.param("pageNo")));
        });
        b.route("TShippinglist/findTShippingOne.shtml", r -> {
            JSONObject l = s.find("listings", "ShippinglistId", r.param("ShippinglistId"));
            if (l == null || !is(l, "userid", r.param("userid"))) {
                return Backend.ok(null);
            }
            JSONObject d = answer(b, l);
            d.put("Thronheim", join(l, "pname", "cname", "aname", "FreightYardname"));
            d.put("destination", join(l, "pname2", "cname2", "aname2", "FreightYardname2"));
            d.put("mineral", l.getString("FreightYardname"));
            d.put("tShipperAddressId", l.getLong("shipperaddressIds"));
            d.put("tShipperAddress2Id", l.getLong("shipperaddressIdd"));
            d.put("TotalQuantity2", (int) number(l.getString("TotalQuantity")));
            d.put("ConsumptionWeight2", (int) number(l.getString("ConsumptionWeight")));
            d.put("ConsumptionAmount2", (int) number(l.getString("ConsumptionAmount")));
            d.put("Price3", (int) number(l.getString("Price").split("元")[0]));
            return Backend.ok(d);
        });
        b.route("TShippinglist/updateShippingstate.shtml", r -> {
            JSONObject l = s.find("listings", "ShippinglistId", r.param("ShippinglistId"));
            if (l == null || !is(l, "userid", r.param("userid")) || !is(l, "Shippingstate", "0")) {
                return Backend.fail("只能取消待审核的货源");
            }
            l.put("Shippingstate", 5);
            return Backend.ok(null, "取消成功");
        });
        b.route("TShippinglist/addTShipping.shtml", r -> publish(s, r));
    }

    private static Object saveAddress(State s, Request r) {
        String ident = r.param("ident");
        String userid = r.param("userid");
        JSONObject a;
        if ("0".equals(ident)) {
            if (s.find("users", "userid", userid) == null) {
                return Backend.fail("用户不存在");
            }
            a = new JSONObject(true);
            a.put("shipperAddressId", s.nextId());
            a.put("userid", userid);
            a.put("addrType", r.param("addrType"));
            s.list("addresses").add(a);
        } else {
            a = s.find("addresses", "shipperAddressId", r.param("shipperAddressId"));
            if (a == null || !is(a, "userid", userid)) {
                return Backend.fail("地址不存在");
            }
            if ("2".equals(ident) || "1".equals(r.param("isdel"))) {
                s.list("addresses").remove(a);
                return Backend.ok(null, "删除成功");
            }
        }
        String[][] fields = {{"pid", "provinceid"}, {"cid", "cityid"}, {"areaid", "areano"},
                {"pname", "provincename"}, {"cname", "cityname"}, {"aname", "areanoname"},
                {"freightYardId", "freightyardid"}, {"freightYardName", "freightyardname"},
                {"linkman", "linkman"}, {"contactTel", "contactTel"}};
        for (String[] f : fields) {
            a.put(f[0], r.param(f[1]));
        }
        JSONObject data = new JSONObject();
        data.put("shipperAddressId", a.getString("shipperAddressId"));
        return Backend.ok(data, "0".equals(ident) ? "添加成功" : "修改成功");
    }

    /** addTShipping: a new listing of the user, pending the platform's review (state 0). */
    private static Object publish(State s, Request r) {
        JSONObject user = s.find("users", "userid", r.param("userid"));
        JSONObject from = s.find("addresses", "shipperAddressId", r.param("shipperaddressIds"));
        JSONObject to = s.find("addresses", "shipperAddressId", r.param("shipperaddressIdd"));
        if (user == null) {
            return Backend.fail("用户不存在");
        }
        if (from == null || to == null || !is(from, "userid", r.param("userid"))
                || !is(to, "userid", r.param("userid"))) {
            return Backend.fail("地址不存在");
        }
        JSONObject l = new JSONObject(true);
        l.put("ShippinglistId", s.nextId());
        l.put("userid", user.getString("userid"));
        l.put("Shippingstate", 0);
        l.put("PubTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        l.put("shipperaddressIds", from.getString("shipperAddressId"));
        l.put("shipperaddressIdd", to.getString("shipperAddressId"));
        end(l, from, "", "linkman2", "ContactTel2");
        end(l, to, "2", "linkman", "ContactTel");
        l.put("Cityname", from.getString("cname"));
        l.put("Cityname2", to.getString("cname"));
        l.put("SDistance", number(r.param("sdistance")));
        l.put("GoodsName", r.param("goodsName"));
        l.put("TotalQuantity", r.param("weight"));
        l.put("TotalQuantity2", r.param("weight"));
        l.put("FreightType", (int) number(r.param("freightType")));
        JSONObject mode = findIn(s.map("dictionaries").getJSONArray("pricingModes"), "PricingModeId",
                r.param("pricingModeId"));
        l.put("PricingModeId", r.param("pricingModeId"));
        l.put("PricingModeName", mode == null ? null : mode.getString("PricingModeName"));
        l.put("PricingModeUnit", mode == null ? null : mode.getString("PricingModeUnit"));
        String unit = "0".equals(r.param("freightType")) || mode == null
                ? "元/每车" : mode.getString("PricingModeUnit");
        l.put("Price", r.param("price") + unit);
        JSONObject packing = findIn(s.map("dictionaries").getJSONArray("packings"), "PackingId",
                r.param("packingId"));
        l.put("PackingId", r.param("packingId"));
        l.put("PackingName", packing == null ? null : packing.getString("PackingName"));
        l.put("shippingtypeCode", r.param("shippingtypeCode"));
        l.put("shippingtypeName", r.param("shippingtypeName"));
        l.put("ConsumptionWeight", r.param("consumptionWeight"));
        l.put("ConsumptionAmount", r.param("consumptionAmount"));
        JSONObject cartype = findIn(s.map("dictionaries").getJSONArray("cartypes"), "CartypeId",
                r.param("cartypeId"));
        l.put("CartypeId", r.param("cartypeId"));
        l.put("CarttypeName", cartype == null ? null : cartype.getString("CarttypeName"));
        JSONObject length = findIn(s.map("dictionaries").getJSONArray("vehicleLengths"),
                "VehicleLenId", r.param("vehicleLenId"));
        l.put("VehicleLenId", r.param("vehicleLenId"));
        l.put("VehicleLenName", length == null ? null : length.getString("VehicleLenName"));
        l.put("EarliestTime", r.param("earliestTime"));
        l.put("LatestTime", r.param("latestTime"));
        l.put("ArrivalTime", r.param("arrivalTime"));
        l.put("Linkman01", r.param("linkman"));
        l.put("LinkmanMp", r.param("linkmanMp"));
        l.put("Remarks", r.param("remarks"));
        l.put("EnterpriseName", user.getString("enterpriseName"));
        l.put("Contractaddress", "");
        s.list("listings").add(l);
        return Backend.ok(null, "发布成功，等待平台审核");
    }

    /** Copies an address's region, mine and contact into a listing, suffix "" origin, "2" destination. */
    private static void end(JSONObject l, JSONObject a, String suffix, String linkman, String tel) {
        for (String k : new String[]{"pid", "cid", "areaid", "pname", "cname", "aname"}) {
            l.put(k + suffix, a.getString(k));
        }
        l.put("FreightYardId" + suffix, a.getString("freightYardId"));
        l.put("FreightYardname" + suffix, a.getString("freightYardName"));
        l.put(linkman, a.getString("linkman"));
        l.put(tel, a.getString("contactTel"));
    }

    /** A listing as answered: a copy whose Contractaddress is absolute, or null when it has none. */
    private static JSONObject answer(Backend b, JSONObject l) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(l);
        String contract = l.getString("Contractaddress");
        copy.put("Contractaddress", contract == null || contract.isEmpty() ? null
                : contract.startsWith("http") ? contract : b.fileUrl(contract));
        return copy;
    }

    /** The area id whose province, city and district names joined make {@code address}. */
    private static String areaOf(State s, String address) {
        for (JSONObject p : objects(s.list("regions"))) {
            for (JSONObject c : objects(p.getJSONArray("list"))) {
                for (JSONObject a : objects(c.getJSONArray("list"))) {
                    String name = p.getString("onePortCityname") + c.getString("twoPortCityname")
                            + a.getString("threePortCityname");
                    if (name.equals(address)) {
                        return a.getString("threePortCityid");
                    }
                }
            }
        }
        return "";
    }

    /** Great-circle distance in km between two points (haversine). */
    static double distance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    private static boolean is(JSONObject o, String key, String value) {
        return value != null && value.equals(o.getString(key));
    }

    private static String join(JSONObject l, String... keys) {
        StringBuilder text = new StringBuilder();
        for (String k : keys) {
            text.append(text.length() == 0 ? "" : "-").append(l.getString(k));
        }
        return text.toString();
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject findIn(JSONArray list, String key, String value) {
        for (JSONObject o : objects(list)) {
            if (is(o, key, value)) {
                return o;
            }
        }
        return null;
    }

    private static List<JSONObject> records(State s, String section) {
        return objects(s.list(section));
    }

    private static List<JSONObject> objects(JSONArray list) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            out.add(list.getJSONObject(i));
        }
        return out;
    }

    /** Page {@code pageNo} (from 1) of {@code all}, {@link #PAGE} a page; past the end it is empty. */
    static JSONArray page(List<JSONObject> all, String pageNo) {
        int from = ((int) Math.max(1, number(pageNo)) - 1) * PAGE;
        JSONArray out = new JSONArray();
        out.addAll(all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size())));
        return out;
    }
}
