package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of the stand-in backend: vehicle sources, the drivers' offers of the seed's
 * "vehicleSources" section, listed 10 a page and filtered by the parameters the app sends (an
 * empty or missing one filters nothing), and one source by id.
 */
class VehicleEndpoints {

    /** Request parameter → record key it must equal; carNo matches a part of the plate. */
    private static final String[][] FILTERS = {{"cartypeId", "CartypeId"},
            {"provinceNam", "pid"}, {"cityName", "cid"}, {"areanoName", "areaid"},
            {"vehicleLenId", "VehicleLenId"}};

    static void register(Backend b) {
        State s = b.state;
        b.route("TVehicleSourceInfo/findTVehicleSourceInfoList.shtml", r -> {
            JSONArray found = new JSONArray();
            for (Object o : s.list("vehicleSources")) {
                JSONObject v = (JSONObject) o;
                boolean match = blank(r.param("carNo"))
                        || v.getString("CarNo").contains(r.param("carNo").trim());
                for (String[] f : FILTERS) {
                    match &= blank(r.param(f[0])) || r.param(f[0]).equals(v.getString(f[1]));
                }
                if (match) {
                    found.add(v);
                }
            }
            int page = blank(r.param("pageNo")) ? 1 : Integer.parseInt(r.param("pageNo"));
            int from = Math.min(found.size(), Math.max(0, (page - 1) * 10));
            return Backend.ok(new JSONArray(found.subList(from, Math.min(found.size(), from + 10))));
        });
        b.route("TVehicleSourceInfo/findTVehicleSourceInfoOne.shtml", r -> {
            JSONObject v = s.find("vehicleSources", "VehicleSourceInfoid", r.param("vehicleSourceInfoid"));
            return v == null ? Backend.fail("车源不存在") : Backend.ok(v);
        });
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
