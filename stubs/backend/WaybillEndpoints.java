package backend;

/** Part of the stand-in backend: waybills and their maps (issue 9). */
class WaybillEndpoints {

    static void register(Backend b) {
    }
}
