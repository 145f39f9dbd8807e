package backend;

/** Part of the stand-in backend: addresses, mines, geo and supply listings (issue 7). */
class SupplyEndpoints {

    static void register(Backend b) {
    }
}
