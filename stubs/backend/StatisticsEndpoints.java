package backend;

/** Part of the stand-in backend: statistics and e-mail of listings/waybills (issue 10). */
class StatisticsEndpoints {

    static void register(Backend b) {
    }
}
