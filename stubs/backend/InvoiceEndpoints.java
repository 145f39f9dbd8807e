package backend;

/** Part of the stand-in backend: invoices, contracts and evaluations (issue 12). */
class InvoiceEndpoints {

    static void register(Backend b) {
    }
}
