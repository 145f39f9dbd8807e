package backend;

/** Part of the stand-in backend: profile, verification and phone/password changes (issue 6). */
class ProfileEndpoints {

    static void register(Backend b) {
    }
}
