package backend;

/** Part of the stand-in backend: vehicle sources (issue 8). */
class VehicleEndpoints {

    static void register(Backend b) {
    }
}
