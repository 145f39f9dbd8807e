package backend;

/** Part of the stand-in backend: messages, activities and feedback (issue 13). */
class MessageEndpoints {

    static void register(Backend b) {
    }
}
