/*
 * Wraps one Android TextToSpeech engine for Chinese speech and forwards its progress events to one
 * caller-supplied listener. getInstance creates the shared object, init binds the engine, and
 * speak either reads an integer as Chinese numerals or reads free text, always appending to the
 * engine's queue. A speechOver flag, flipped by the engine's progress callbacks, lets the integer
 * path skip a request while an utterance is playing. When speak(String) finds by reflection that
 * the engine has lost its service connection, it shuts that engine down and builds a new one that
 * speaks the text once it initialises successfully.
 */
package com.prirovik.driver.utils;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.dalriza.common.utils.LogUtils;
import com.prirovik.driver.App;

import java.lang.reflect.Field;
import java.util.Locale;

public class TTsUtil {

    /**
     * Shared instance, created on the first getInstance call and never replaced or cleared here.
     */
    private static TTsUtil tTsUtil;
    private TextToSpeech textToSpeech;
    /**
     * Receives onStart, onDone and onError after speechOver has been updated; may be null, and
     * every forward is null-checked.
     */
    TTSUtteranceProgressListener ttsUtteranceProgressListener;
    /**
     * Double-checked creation: only the listener passed on the very first call is kept, and later
     * arguments are ignored. The returned object has no engine until init() or speak(String)
     * creates one.
     */
    public static TTsUtil getInstance(TTSUtteranceProgressListener ttsUtteranceProgressListener){
        if (tTsUtil == null) {
            synchronized (TTsUtil.class){
                if (tTsUtil == null){
                    tTsUtil = new TTsUtil(ttsUtteranceProgressListener);
                }
            }
        }
        return tTsUtil;
    }

    /**
     * True when idle. Within this class only speak(int) consults it; isSpeechOver exposes it and
     * setSpeechOver can override it.
     */
    private boolean speechOver = true;

    public boolean isSpeechOver() {
        return speechOver;
    }
    public void setSpeechOver(boolean speechOver) {
        this.speechOver = speechOver;
    }

    private TTsUtil(TTSUtteranceProgressListener ttsUtteranceProgressListener){
        this.ttsUtteranceProgressListener = ttsUtteranceProgressListener;
    }

    /**
     * Must run before speak(int), which calls the engine without a null check. Binding is
     * asynchronous: the lambda runs later with the status, so the language is set only then, while
     * the progress listener is attached at once.
     */
    public void init(){
        String engine = "com.iflytek.speechcloud";
        textToSpeech = new TextToSpeech(App.instance.getApplicationContext(), status -> {
            // 如果装载Tts引擎成功
            if (status == TextToSpeech.SUCCESS) {
                // 设置使用那种语言进行朗读
                int result = textToSpeech.setLanguage(Locale.CHINA);
                // 如果不支持所设置的语言
                if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                        result != TextToSpeech.LANG_AVAILABLE) {
                    // Only logged: the engine stays in use even when the language check fails.
                    LogUtils.e("TTS","TTS暂时不支持这种语音的朗读！");
                }
            } else {
                // 初始化失败
                LogUtils.e("TTS","TTS初始化失败！");
            }
        }, engine);
        // The listener belongs to this engine instance, so speak(String) has to attach an equal
        // one whenever it builds a replacement.
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
                speechOver = false;
                if (ttsUtteranceProgressListener != null){
                    ttsUtteranceProgressListener.onStart(s);
                }
            }

            @Override
            public void onDone(String s) {
                speechOver = true;
                if (ttsUtteranceProgressListener != null){
                    ttsUtteranceProgressListener.onDone(s);
                }
            }

            @Override
            public void onError(String s) {
                speechOver = true;
                if (ttsUtteranceProgressListener != null){
                    ttsUtteranceProgressListener.onError(s);
                }
            }
        });
    }

    /**
     * 播放
     */
    public void speak(int number){
        // Dropped, not queued, while an utterance is playing. Example: 105 is read as 一百零五 with
        // utterance id "jiance".
        if (!speechOver) return;
        textToSpeech.speak(int2chineseNum(number), TextToSpeech.QUEUE_ADD, null, "jiance");
    }

    /**
     * Unlike speak(int), ignores speechOver and queues the text whenever the engine's connection
     * looks usable.
     */
    public void speak(String text){
        LogUtils.e("TTS","TTS的speechOver==false");
        if (ismServiceConnectionUsable(textToSpeech)) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "jiance");
        }else {
            // The old engine is released before the field is overwritten; with no engine yet, this
            // branch simply creates one.
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            String engine = "com.iflytek.speechcloud";
            textToSpeech = new TextToSpeech(App.instance.getApplicationContext(), status -> {
                // 如果装载Tts引擎成功
                if (status == TextToSpeech.SUCCESS) {
                    // 设置使用那种语言进行朗读
                    int result = textToSpeech.setLanguage(Locale.CHINA);
                    // 如果不支持所设置的语言
                    if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE &&
                            result != TextToSpeech.LANG_AVAILABLE) {
                        LogUtils.e("TTS","TTS暂时不支持这种语音的朗读！");
                    }
                    // The pending text is spoken only once the new engine reports SUCCESS, even if
                    // the language check failed; if initialisation fails the text is not spoken.
                    textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "jiance");
                } else {
                    // 初始化失败
                    LogUtils.e("TTS","TTS初始化失败！");
                }
            }, engine);
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String s) {
                    speechOver = false;
                    if (ttsUtteranceProgressListener != null){
                        ttsUtteranceProgressListener.onStart(s);
                    }
                }

                @Override
                public void onDone(String s) {
                    speechOver = true;
                    if (ttsUtteranceProgressListener != null){
                        ttsUtteranceProgressListener.onDone(s);
                    }
                }

                @Override
                public void onError(String s) {
                    speechOver = true;
                    if (ttsUtteranceProgressListener != null){
                        ttsUtteranceProgressListener.onError(s);
                    }
                }
            });
        }
    }

    // int型转中文数字
    public String int2chineseNum(int num) {
        // Builds the string from the lowest digit upward, prefixing each digit and its place unit.
        // Trace 105: 五, then 零十五, then 一百零十五. Zero or a negative number skips the loop and returns
        // an empty string.
        StringBuilder chinese = new StringBuilder();
        // Index i is the digit's place: 0 ones, 4 ten-thousands, 8 hundred-millions; twelve
        // entries cover every int, which has at most ten digits.
        String[] unit = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String[] chineseArr = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        int i = 0;
        while (num > 0) {
            chinese = new StringBuilder(chineseArr[num % 10] + unit[i] + chinese);
            num = num / 10;
            i++;
        }
        // Order matters: zeros before 十/百/千 collapse first, so runs of zeros can merge into 万 or
        // 亿, and a trailing zero goes last. 一百零十五 becomes 一百零五; 100000 goes from 一十零万零千零百零十零 to
        // 一十万.
        return chinese.toString()
                .replaceAll("零[千百十]", "零")
                .replaceAll("零+万", "万")
                .replaceAll("零+亿", "亿")
                .replaceAll("亿万", "亿零")
                .replaceAll("零+", "零")
                .replaceAll("零$","");
    }

    /**
     * Reads the private field mServiceConnection by reflection. Returns false for a null
     * instance, or when that field exists with type TextToSpeech$Connection and is null. If the
     * field is not found, the result stays true.
     */
    public static boolean ismServiceConnectionUsable(TextToSpeech textToSpeech) {
        if (textToSpeech == null)
        {
            return false;
        }
        boolean ispass = true;
        // Only the runtime class's own declared fields are scanned, so for a subclass of
        // TextToSpeech the field is not found and the result stays true.
        Field[] fields = textToSpeech.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            fields[i].setAccessible(true);
            if (android.text.TextUtils.equals("mServiceConnection", fields[i].getName()) && android.text.TextUtils.equals("android.speech.tts.TextToSpeech$Connection", fields[i].getType().getName())) {
                try {
                    // A null connection marks the engine unusable, which sends speak(String) to
                    // rebuild it; reflection failures are printed and leave the result true.
                    if (fields[i].get(textToSpeech) == null) {
                        ispass = false;
                        LogUtils.e("TTS","*******反射判断 TTS -> mServiceConnection == null*******");
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        return ispass;
    }

    /**
     * Implemented by the caller of getInstance; each method receives the utterance id, which every
     * speak call here sets to "jiance".
     */
    public interface TTSUtteranceProgressListener{
        void onStart(String s);

        void onDone(String s);

        void onError(String s);
    }

    /**
     * Stops playback and releases the engine but keeps the reference, so speak(int) would still
     * call the released engine until init() runs again.
     */
    public void getBackobjeckt(){
        if (textToSpeech == null){
            return;
        }
        textToSpeech.stop();
        textToSpeech.shutdown();
    }

    /**
     * Interrupts the current utterance and discards queued ones while keeping the engine bound for
     * later speak calls.
     */
    public void stop(){
        if (textToSpeech == null){
            return;
        }
        textToSpeech.stop();
    }
}
