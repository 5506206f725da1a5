/*
 * The button reads the input, and translate sends it asynchronously through the web service built
 * by WebServiceProvider. The callback turns the JSON answer, or the error, into one string for the
 * result TextView. joinSegments does the parsing and is static, so it can be tested without a
 * screen.
 */
package com.eltefen.englishtomarathitranslator.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltefen.englishtomarathitranslator.LayoutIds;
import com.eltefen.englishtomarathitranslator.ViewIds;
import com.eltefen.englishtomarathitranslator.utils.ToastUtils;
import com.eltefen.englishtomarathitranslator.webservice.WebServiceProvider;
import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Translates English text to Marathi through the online translate service.
 */
public class DualMarathiOnlineTranslatorActivity extends AppCompatActivity {

    EditText inputText;
    TextView translatedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_translator);
        inputText = findViewById(ViewIds.translateInput);
        translatedText = findViewById(ViewIds.translatedText);
        findViewById(ViewIds.translateButton).setOnClickListener(v -> translate());
    }

    void translate() {
        // The input is trimmed, so whitespace-only input counts as empty and starts no request.
        String text = inputText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.show(this, "Enter English text to translate");
            return;
        }
        // "mr" is the ISO 639-1 code for Marathi.
        WebServiceProvider.createWebService().enqueueTranslation(text, "mr", new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The body is parsed only for a 2xx reply; any other status shows its code, for
                // example "Translation failed: HTTP 429".
                show(response.isSuccessful() ? joinSegments(response.body()) : "Translation failed: HTTP " + response.code());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Covers requests that never got a reply, such as no network, and errors that
                // Retrofit raises while reading the body.
                show("Translation failed: " + t.getMessage());
            }
        });
    }

    /**
     * The answer's first element lists the translated segments, each with its text first.
     */
    static String joinSegments(JsonElement body) {
        StringBuilder translation = new StringBuilder();
        // For example, [[["Hi ","Hello "],["there","there"]]] yields "Hi there". A body of another
        // shape makes Gson's getAsJsonArray throw IllegalStateException inside onResponse.
        for (JsonElement segment : body.getAsJsonArray().get(0).getAsJsonArray()) {
            translation.append(segment.getAsJsonArray().get(0).getAsString());
        }
        return translation.toString();
    }

    /**
     * Retrofit reports on the main thread on Android and on its own thread elsewhere.
     */
    private void show(String text) {
        runOnUiThread(() -> translatedText.setText(text));
    }
}
