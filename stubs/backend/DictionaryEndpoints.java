package backend;

/**
 * Part of the stand-in backend: the platform's regions, dictionaries and banks, answered as the
 * seed file gives them.
 */
class DictionaryEndpoints {

    static void register(Backend b) {
        State s = b.state;
        b.route("HxProvCityArea/findThreeTPortCity.shtml", r -> Backend.ok(s.list("regions")));
        b.route("TBankCardInfo/findTBankCardInfoAll.shtml", r -> Backend.ok(s.list("banks")));
        String[][] dictionaries = {
                {"TCartype/findTCartypeAll.shtml", "cartypes"},
                {"TVehicleLen/findTVehicleLenAll.shtml", "vehicleLengths"},
                {"TPackingMethod/findTPackingMethodAll.shtml", "packings"},
                {"TPricingMode/findTPricingModeAll.shtml", "pricingModes"},
        };
        for (String[] d : dictionaries) {
            b.route(d[0], r -> Backend.ok(s.map("dictionaries").getJSONArray(d[1])));
        }
    }
}
