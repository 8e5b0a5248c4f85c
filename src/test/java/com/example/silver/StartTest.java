/*
 * Checks the first screen on a fresh start and the network client's signed post to the version URL
 * against the stub server, once with no parameters and once with a sign parameter supplied by the
 * test.
 */
package com.example.silver;

import com.example.silver.activity.MainAgreementActivity;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.popup.XLUpdateResponse;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void aFirstStartRestsOnThePrivacyAgreement() {
        assertTrue(AppStart.launch() instanceof MainAgreementActivity);
    }

    @Test
    public void aSignedRequestGetsTheDecryptedAnswerAndABadSignIsRefused() {
        XLUpdateResponse version = new Gson().fromJson(post(new HashMap<>()), XLUpdateResponse.class);
        assertEquals(XLApiConfig.NET_SUCCESS, version.getCode());
        assertEquals("1.6.3", version.getData().getValue());

        // A sign value given in the parameters rather than one the client made; the server must
        // answer with any code other than success.
        Map<String, String> forged = new HashMap<>();
        forged.put("sign", "0123456789abcdef0123456789abcdef");
        XLBaseResponse refused = new Gson().fromJson(post(forged), XLBaseResponse.class);
        assertTrue(!XLApiConfig.NET_SUCCESS.equals(refused.getCode()));
    }

    /**
     * Both callbacks fill the one-element array, the body on success and the message on failure,
     * so the wait ends either way and the caller parses whichever came back.
     */
    private static String post(Map<String, String> params) {
        String[] answer = new String[1];
        KAppNetWork.getInstance().sendPostRequest(params, XLApiConfig.get_Version_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                answer[0] = baseResponse.getMsg();
            }
        });
        waitFor(() -> answer[0] != null);
        return answer[0];
    }
}
