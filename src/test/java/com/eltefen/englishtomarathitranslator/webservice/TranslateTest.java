/*
 * Runs WebService and the online translator screen against the local TranslateServer. The server
 * starts once for the whole class on a free port. The translate.url system property, which the
 * code under test is expected to read for its base address, points at that server, and one test
 * points it at a dead port for a while to exercise the failure path.
 */
package com.eltefen.englishtomarathitranslator.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.ui.DualMarathiOnlineTranslatorActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import server.TranslateServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which pointAtServer then reads back from the
        // bound address.
        server = TranslateServer.start(0);
        pointAtServer();
    }

    static void pointAtServer() {
        // Ends in a slash because Retrofit rejects a base URL whose path does not end in /.
        System.setProperty("translate.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        // Cleared so that no later test class sees this address.
        System.clearProperty("translate.url");
    }

    static String translation(JsonElement body) {
        // Takes the first string of the first segment, matching the [[[translation, source, ...]]]
        // shape the server sends.
        return body.getAsJsonArray().get(0).getAsJsonArray().get(0).getAsJsonArray().get(0).getAsString();
    }

    @Test
    public void eachCallReturnsTheServersAnswer() throws Exception {
        WebService service = WebServiceProvider.createWebService();
        assertEquals("नमस्कार मित्र", translation(service.wordTranslate("en", "mr", "Hello friend").execute().body()));
        assertEquals("चांगला सकाळ", translation(service.wordTranslateCon("en", "mr", "good morning").execute().body()));
        // Ravi is not in the word table, so it comes back unchanged.
        assertEquals("माझा नाव आहे Ravi", translation(service.getData("gtx", "t", "en", "mr", "my name is Ravi").execute().body()));
        JsonArray wallpapers = service.wallpaperCollection().execute().body().getAsJsonArray();
        assertEquals(2, wallpapers.size());
        assertEquals("nature, forest, green", wallpapers.get(1).getAsJsonObject().get("tags").getAsString());

        // The future hands the callback's body or error over to the test thread, which waits at
        // most 10 seconds for it.
        CompletableFuture<JsonElement> answer = new CompletableFuture<>();
        service.enqueueTranslation("water", "mr", new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                answer.complete(response.body());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                answer.completeExceptionally(t);
            }
        });
        assertEquals("पाणी", translation(answer.get(10, TimeUnit.SECONDS)));
    }

    @Test
    public void translatorScreenShowsTheMarathiOrAsksForText() throws Exception {
        DualMarathiOnlineTranslatorActivity translator = Robolectric.buildActivity(DualMarathiOnlineTranslatorActivity.class).setup().get();
        TextView result = translator.findViewById(ViewIds.translatedText);
        translator.findViewById(ViewIds.translateButton).performClick();
        assertEquals("Enter English text to translate", ShadowToast.getTextOfLatestToast());

        ((EditText) translator.findViewById(ViewIds.translateInput)).setText(" good morning ");
        assertEquals("चांगला सकाळ", translate(translator, result));

        // Nothing is expected to listen on port 1, so the request fails and the screen shows its
        // error text; pointAtServer then restores the address.
        System.setProperty("translate.url", "http://127.0.0.1:1/");
        assertTrue(translate(translator, result).startsWith("Translation failed: "));
        pointAtServer();
    }

    /**
     * Clears the result first because the loop stops on any text. It then polls up to 100 times at
     * 50 ms (about 5 seconds), idling the main looper each time so a callback posted there can set
     * the text; it returns empty text if none arrives.
     */
    static String translate(DualMarathiOnlineTranslatorActivity translator, TextView result) throws InterruptedException {
        result.setText("");
        translator.findViewById(ViewIds.translateButton).performClick();
        for (int i = 0; i < 100 && result.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.getText().toString();
    }
}
