/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), written for this project because no registry
 * serves it. Not the SDK's code: only the members the app calls. The OCR service is not rebuilt:
 * this reads the words that the image file itself carries as text.
 *
 * Sign-in: initAccessTokenWithAkSk(listener, context, ak, sk) answers with a new random
 * AccessToken (no network; empty keys get ERROR_NO_TOKEN). It is the service's sign-in, not a
 * licence check. Recognition before a sign-in (or after release()) fails with ERROR_NO_TOKEN.
 *
 * File-text convention: the words are "key: value" or "key=value" lines (UTF-8, keys in any case)
 * in the image's own text metadata:
 *   - PNG: a tEXt, zTXt or iTXt chunk. Its text is read line by line, and the chunk keyword counts
 *     as a key too (keyword "name", text "张三" is the same as a line "name: 张三");
 *   - JPEG: a COM (comment, 0xFFFE) segment before the image data.
 * Keys: ID card front: name, sex (or gender), ethnic, birthday, address, idNumber; ID card back:
 * issueAuthority, signDate, expiryDate; both sides may carry direction (an int, default 0).
 * Bank card: bankCardNumber, bankName, bankCardType (0/1/2 or Unknown/Debit/Credit).
 * recognizeIDCard answers for the side named in the params with the fields found for that side
 * (getWordsResultNumber() = how many); recognizeBankCard with the card's fields. A file that
 * cannot be read gets ERROR_FILE, one with none of the keys of its kind ERROR_NO_WORDS.
 * The work runs on a background thread; answers arrive on the main thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.InflaterInputStream;

public class OCR {
    public static final int ERROR_NO_TOKEN = 1;
    public static final int ERROR_FILE = 2;
    public static final int ERROR_NO_WORDS = 3;

    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String token;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener,
                                        Context context, String ak, String sk) {
        if (ak == null || ak.isEmpty() || sk == null || sk.isEmpty()) {
            fail(listener, new OCRError(ERROR_NO_TOKEN, "API Key 或 Secret Key 为空"));
            return;
        }
        token = UUID.randomUUID().toString();
        final AccessToken result = new AccessToken(token);
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(result);
            }
        });
    }

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        run(listener, params.getImageFile(), new Reader<IDCardResult>() {
            @Override
            public IDCardResult read(Map<String, String> w) {
                boolean front = "front".equals(params.getIdCardSide());
                String[] keys = front
                        ? new String[]{"name", "sex", "ethnic", "birthday", "address", "idnumber"}
                        : new String[]{"issueauthority", "signdate", "expirydate"};
                if (!w.containsKey("sex") && w.containsKey("gender")) {
                    w.put("sex", w.get("gender"));
                }
                int found = 0;
                for (String k : keys) {
                    found += w.containsKey(k) ? 1 : 0;
                }
                if (found == 0) {
                    return null;
                }
                int direction = 0;
                try {
                    direction = w.containsKey("direction") ? Integer.parseInt(w.get("direction")) : 0;
                } catch (NumberFormatException ignored) {
                    // not a number: taken as upright
                }
                return new IDCardResult(params.getIdCardSide(), direction, found,
                        word(w, front, "name"), word(w, front, "sex"), word(w, front, "address"),
                        word(w, front, "idnumber"), word(w, !front, "issueauthority"),
                        word(w, !front, "signdate"), word(w, !front, "expirydate"));
            }
        });
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        run(listener, params.getImageFile(), new Reader<BankCardResult>() {
            @Override
            public BankCardResult read(Map<String, String> w) {
                if (!w.containsKey("bankcardnumber") && !w.containsKey("bankname")
                        && !w.containsKey("bankcardtype")) {
                    return null;
                }
                return new BankCardResult(word(w, true, "bankcardnumber").getWords(),
                        word(w, true, "bankname").getWords(),
                        BankCardResult.BankCardType.from(w.get("bankcardtype")));
            }
        });
    }

    public void release() {
        token = null;
    }

    private static Word word(Map<String, String> w, boolean onThisSide, String key) {
        return new Word(onThisSide ? w.get(key) : null);
    }

    private interface Reader<T> {
        /** The result from the file's words, or null when they hold none of its keys. */
        T read(Map<String, String> words);
    }

    private <T> void run(final OnResultListener<T> listener, final File file, final Reader<T> reader) {
        if (token == null) {
            fail(listener, new OCRError(ERROR_NO_TOKEN, "OCR 未初始化"));
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final T result;
                try {
                    result = reader.read(words(Files.readAllBytes(file.toPath())));
                } catch (IOException | RuntimeException e) {
                    fail(listener, new OCRError(ERROR_FILE, "无法读取图片文件"));
                    return;
                }
                if (result == null) {
                    fail(listener, new OCRError(ERROR_NO_WORDS, "未识别到文字"));
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result);
                    }
                });
            }
        }).start();
    }

    private void fail(final OnResultListener<?> listener, final OCRError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    /** The "key: value" / "key=value" lines of the image's text metadata; keys in lower case. */
    static Map<String, String> words(byte[] b) throws IOException {
        StringBuilder text = new StringBuilder();
        if (b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            int i = 8;
            while (i + 8 <= b.length) {
                int len = ((b[i] & 0xFF) << 24) | ((b[i + 1] & 0xFF) << 16)
                        | ((b[i + 2] & 0xFF) << 8) | (b[i + 3] & 0xFF);
                String type = new String(b, i + 4, 4, StandardCharsets.ISO_8859_1);
                int start = i + 8;
                if (len < 0 || start + len > b.length || type.equals("IEND")) {
                    break;
                }
                byte[] data = Arrays.copyOfRange(b, start, start + len);
                int nul = indexOf(data, 0);
                if (nul > 0 && (type.equals("tEXt") || type.equals("zTXt") || type.equals("iTXt"))) {
                    String keyword = new String(data, 0, nul, StandardCharsets.ISO_8859_1);
                    byte[] body;
                    if (type.equals("tEXt")) {
                        body = Arrays.copyOfRange(data, nul + 1, data.length);
                    } else if (type.equals("zTXt")) {
                        body = inflate(Arrays.copyOfRange(data, nul + 2, data.length));
                    } else {
                        boolean compressed = data[nul + 1] != 0;
                        int p = nul + 3;
                        p = indexOf(data, p) + 1; // after the language tag
                        p = indexOf(data, p) + 1; // after the translated keyword
                        body = Arrays.copyOfRange(data, p, data.length);
                        if (compressed) {
                            body = inflate(body);
                        }
                    }
                    String value = new String(body, StandardCharsets.UTF_8);
                    text.append(keyword).append(": ").append(value).append('\n').append(value).append('\n');
                }
                i = start + len + 4; // skip the CRC
            }
        } else if (b.length > 4 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) {
            int i = 2;
            while (i + 4 <= b.length && (b[i] & 0xFF) == 0xFF) {
                int marker = b[i + 1] & 0xFF;
                if (marker == 0xDA || marker == 0xD9) {
                    break; // image data or end: no more headers
                }
                int len = ((b[i + 2] & 0xFF) << 8) | (b[i + 3] & 0xFF);
                if (marker == 0xFE && i + 2 + len <= b.length) {
                    text.append(new String(b, i + 4, len - 2, StandardCharsets.UTF_8)).append('\n');
                }
                i += 2 + len;
            }
        }
        Map<String, String> words = new HashMap<>();
        for (String line : text.toString().split("\r?\n")) {
            int colon = line.indexOf(':');
            int eq = line.indexOf('=');
            int sep = colon < 0 ? eq : eq < 0 ? colon : Math.min(colon, eq);
            if (sep > 0) {
                String key = line.substring(0, sep).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(sep + 1).trim();
                if (!key.isEmpty() && !value.isEmpty() && !words.containsKey(key)) {
                    words.put(key, value);
                }
            }
        }
        return words;
    }

    private static int indexOf(byte[] data, int from) {
        for (int i = from; i < data.length; i++) {
            if (data[i] == 0) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] inflate(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
        return out.toByteArray();
    }
}
