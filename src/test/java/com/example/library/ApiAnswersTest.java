/*
 * Calls the app's Retrofit API interfaces, built by RetrofitCompat on the Robolectric application,
 * and checks how each kind of answer is read. The kinds are Result-wrapped beans with a "0" or
 * "-1" status, a nested region list, a bean that carries its own status, and a plain-text body.
 * Each call runs synchronously with execute() and reads body(). Some tests change the server's
 * state, for example by logging a token out or registering a phone.
 */
package com.example.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.example.library.bean.AuthcodeBean;
import com.example.library.bean.BankCardsBean;
import com.example.library.bean.LoginBean;
import com.example.library.bean.RegionBean;
import com.example.library.bean.RegisterBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.BankCardApi;
import com.example.library.remote.api.LoginApi;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The app's reading of each shape of answer, through RetrofitCompat and its API interfaces. */
public class ApiAnswersTest extends AppTest {

    private LoginApi login;

    @Before
    public void setUp() {
        // A fresh LoginApi is built before each test; the other interfaces are built on demand
        // through api.
        login = api(LoginApi.class);
    }

    private static <T> T api(Class<T> type) {
        return RetrofitCompat.buildApi(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void loginAnswersTheUserAndTokenLoginLastsUntilLogout() throws Exception {
        // Throughout these tests, a status of "0" means success and "-1" means refusal.
        Result<LoginBean> result = login.getLogin("13800000001", "123456", "127.0.0.1", "0", "0")
                .execute().body();
        assertEquals("0", result.getStatus());
        LoginBean user = result.getData();
        assertEquals("1001", user.getUserid());
        assertEquals(1, user.getUserAuth());
        assertEquals("示例物流有限公司", user.getEnterpriseName());

        // The token from the login answer is accepted while the session is open.
        assertEquals("0", login.getLoginToken(user.getToken(), "1001", "0", "0")
                .execute().body().getStatus());
        Result out = login.getEsclogin("1001").execute().body();
        assertEquals("0", out.getStatus());
        // After getEsclogin, the same token is refused with "-1", so logging out ends token login.
        assertEquals("-1", login.getLoginToken(user.getToken(), "1001", "0", "0")
                .execute().body().getStatus());
    }

    @Test
    public void wrongPasswordFailsWithTheBackendsMessage() throws Exception {
        Result<LoginBean> result = login.getLogin("13800000001", "654321", "127.0.0.1", "0", "0")
                .execute().body();
        assertEquals("-1", result.getStatus());
        assertEquals("密码错误", result.getMsg());
    }

    @Test
    public void registrationNeedsTheSmsCodeAndRefusesAKnownPhone() throws Exception {
        // This phone is not yet registered, so the code request below succeeds.
        String phone = "13900000077";
        // The int overload requests a code. The String overload below checks one, and prefixing
        // "x" makes a code that never equals the real one, so it must fail before the real one
        // passes.
        AuthcodeBean sms = login.getAuthcode(phone, 0).execute().body().getData();
        assertEquals("-1", login.getAuthcode(phone, "x" + sms.getCode()).execute().body().getStatus());
        assertEquals("0", login.getAuthcode(phone, sms.getCode()).execute().body().getStatus());

        Result<RegisterBean> registered =
                login.getRegister(phone, "abcdef", "abcdef", "0", "127.0.0.1", "1").execute().body();
        // Registering a new phone answers with a user id.
        assertNotNull(registered.getData().getUserid());
        // a verified account's phone is refused
        Result<RegisterBean> again =
                login.getRegister("13800000001", "abcdef", "abcdef", "0", "127.0.0.1", "1").execute().body();
        assertEquals("-1", again.getStatus());
        assertEquals(null, again.getData());
        // A code request for an already-registered phone is refused as well.
        assertEquals("-1", login.getAuthcode("13800000001", 0).execute().body().getStatus());
    }

    @Test
    public void regionsArriveAsATypedNestedList() throws Exception {
        // The generic type makes data a typed list of RegionBean rather than raw maps.
        Result<ArrayList<RegionBean>> result = api(OptionsApi.class).getRegion().execute().body();
        RegionBean province = result.getData().get(0);
        assertEquals("山西省", province.getOnePortCityname());
        // Reads three levels, each through getList: the province, its first city, and that city's
        // first district.
        assertEquals("小店区", province.getList().get(0).getList().get(0).getThreePortCityname());
    }

    @Test
    public void bankListArrivesWithoutResult() throws Exception {
        // BankCardsBean is itself the body type, not wrapped in Result, yet it still carries a
        // status and data.
        BankCardsBean banks = api(BankCardApi.class).getBankCards().execute().body();
        assertEquals("0", banks.getStatus());
        assertEquals("中国工商银行", banks.getData().get(0).getBankName());
    }

    @Test
    public void uploadAnswersTheStoredPathAsPlainText() throws Exception {
        // The file content is irrelevant here; only the returned path is checked.
        RequestBody file = RequestBody.create(MediaType.parse("application/otcet-stream"),
                new byte[]{1, 2, 3});
        // string() gives the raw answer text, with no bean parsing.
        String path = login.upLoadImage(MultipartBody.Part.createFormData("image", "id.jpg", file))
                .execute().body().string();
        // The path must be "upload/" followed by digits and ".jpg". The message argument prints
        // the actual path on failure.
        assertTrue(path, path.matches("upload/\\d+\\.jpg"));
    }
}
