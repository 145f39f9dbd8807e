package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the stand-in backend: messages, activities and feedback. The platform's
 * system messages to each user ("messages") and its activity notices ("activities") come from the
 * seed, each with a read state {@code type} ("0" unread, "1" read); lists are filtered by that
 * state, newest first, 10 a page, and page 0 gives only the count. Opening one marks it read.
 * Feedback the user sends is kept in "feedback".
 */
class MessageEndpoints {

    private static final int PAGE_SIZE = 10;

    static void register(Backend b) {
        State s = b.state;
        b.route("HxTSystemMessage/findHxTSystemMessage.shtml", r -> {
            List<JSONObject> found = select(s.list("messages"), r.param("userid"), r.param("type"));
            JSONObject data = new JSONObject(true);
            data.put("totalRecords", found.size());
            data.put("totalPages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            data.put("waybill", page(found, Integer.parseInt(r.param("pageNo"))));
            return Backend.ok(data);
        });
        b.route("HxTSystemMessage/findHxTSystemMessageOne.shtml",
                r -> open(s.find("messages", "systemMessageId", r.param("MessageId"))));
        b.route("Activity/findActivity.shtml", r -> {
            List<JSONObject> found = select(s.list("activities"), null, r.param("type"));
            JSONObject data = new JSONObject(true);
            data.put("totalRecords", found.size());
            data.put("number", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            data.put("listAll", page(found, Integer.parseInt(r.param("pageNo"))));
            return Backend.ok(data);
        });
        b.route("Activity/findActivityOne.shtml",
                r -> open(s.find("activities", "activityid", r.param("MessageId"))));
        b.route("feedback/saveFeedback.shtml", r -> {
            JSONObject feedback = new JSONObject(true);
            feedback.put("feedbackId", s.nextId());
            feedback.put("userid", r.param("userid"));
            feedback.put("content", r.param("content"));
            feedback.put("phone", r.param("phone"));
            feedback.put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.list("feedback").add(feedback);
            return Backend.ok(null, "反馈成功");
        });
    }

    /** The records of a user (any user when null) in a read state (any when empty), newest first. */
    private static List<JSONObject> select(JSONArray records, String userid, String type) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            JSONObject record = records.getJSONObject(i);
            if ((userid == null || userid.equals(record.getString("userid")))
                    && (type == null || type.isEmpty() || type.equals(record.getString("type")))) {
                found.add(record);
            }
        }
        found.sort((x, y) -> time(y).compareTo(time(x)));
        return found;
    }

    private static String time(JSONObject record) {
        String time = record.getString("createtime");
        return time != null ? time : record.getString("actTime");
    }

    /** Page {@code pageNo} (from 1) of the records; page 0, the count request, has none. */
    private static List<JSONObject> page(List<JSONObject> found, int pageNo) {
        int from = Math.max(0, (pageNo - 1) * PAGE_SIZE);
        return pageNo < 1 || from >= found.size() ? new ArrayList<JSONObject>()
                : found.subList(from, Math.min(found.size(), from + PAGE_SIZE));
    }

    /** One message or activity, which is read from now on. */
    private static JSONObject open(JSONObject record) {
        if (record == null) {
            return Backend.fail("消息不存在");
        }
        record.put("type", "1");
        return Backend.ok(record);
    }
}
