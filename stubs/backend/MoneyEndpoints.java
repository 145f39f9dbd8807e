package backend;

/** Part of the stand-in backend: enterprise account, capital flows and bank cards (issue 11). */
class MoneyEndpoints {

    static void register(Backend b) {
    }
}
