/*
 * Mirrors the generated R.id view ids as public static ints in name order, so screens pass ViewIds
 * fields to findViewById instead of R.id. The values are read once, when the class is initialized.
 * The fields are not final, so assigning one would change the id that every later lookup uses.
 */
package com.eltefen.englishtomarathitranslator;

/**
 * Same layout as ColorIds: public static ints in name order, each taken from the generated R.id.
 */
public abstract class ViewIds {
    public static int EduApp = R.id.EduApp;
    public static int EntApp = R.id.EntApp;
    public static int backImg = R.id.backImg;
    public static int bannerAdSet = R.id.bannerAdSet;
    public static int bannerResult = R.id.bannerResult;
    public static int bt_ask_friend = R.id.bt_ask_friend;
    public static int bt_hint = R.id.bt_hint;
    public static int bt_next = R.id.bt_next;
    public static int bt_skip = R.id.bt_skip;
    /**
     * btnFavourites and btnSettings are the two views in activity_main that
     * DualMarathiMainActivity sends to DualMarathiFavouritListActivity and DualMarSettings.
     */
    public static int btnFavourites = R.id.btnFavourites;
    public static int btnSettings = R.id.btnSettings;
    public static int copy_img = R.id.copy_img;
    public static int favlist = R.id.favlist;
    public static int fl_adplaceholder = R.id.fl_adplaceholder;
    public static int fl_adplaceholderfav = R.id.fl_adplaceholderfav;
    public static int llMore = R.id.llMore;
    public static int llPolicy = R.id.llPolicy;
    public static int llQuote = R.id.llQuote;
    public static int llRate = R.id.llRate;
    public static int llShare = R.id.llShare;
    public static int llWords = R.id.llWords;
    public static int llquiz = R.id.llquiz;
    public static int lltranslate = R.id.lltranslate;
    public static int meaingList = R.id.meaingList;
    public static int notext = R.id.notext;
    public static int nvQizAct = R.id.nvQizAct;
    /**
     * onlineMeaning and onlineWord are the TextViews that DualMarathiOnlineDetailActivity fills
     * from the WordItem it receives as "word".
     */
    public static int onlineMeaning = R.id.onlineMeaning;
    public static int onlineWord = R.id.onlineWord;
    public static int rate = R.id.rate;
    public static int result_view = R.id.result_view;
    public static int selected_word_txt = R.id.selected_word_txt;
    public static int share = R.id.share;
    public static int share_img = R.id.share_img;
    public static int shinebtn = R.id.shinebtn;
    public static int toolbar = R.id.toolbar;
    public static int toolbar_title = R.id.toolbar_title;
    /**
     * translateButton, translateInput and translatedText are the clickable view, the EditText and
     * the TextView of DualMarathiOnlineTranslatorActivity; its field assignments hold only if
     * activity_translator gives the last two those types.
     */
    public static int translateButton = R.id.translateButton;
    public static int translateInput = R.id.translateInput;
    public static int translatedText = R.id.translatedText;
    public static int tv_opt1 = R.id.tv_opt1;
    public static int tv_opt2 = R.id.tv_opt2;
    public static int tv_opt3 = R.id.tv_opt3;
    public static int tv_opt4 = R.id.tv_opt4;
    public static int tv_play_again = R.id.tv_play_again;
    public static int tv_ques_attend = R.id.tv_ques_attend;
    public static int tv_question = R.id.tv_question;
    public static int tv_share_score = R.id.tv_share_score;
    public static int tv_total_que = R.id.tv_total_que;
    public static int tv_total_right = R.id.tv_total_right;
    public static int tv_total_skip_que = R.id.tv_total_skip_que;
    public static int tv_total_wrong = R.id.tv_total_wrong;
    public static int txtDAntonm = R.id.txtDAntonm;
    public static int txtDSyanon = R.id.txtDSyanon;
    public static int txtDname = R.id.txtDname;
    public static int txtname = R.id.txtname;
    public static int voice_img = R.id.voice_img;
    /**
     * wordList must be a ListView in activity_main, because DualMarathiMainActivity stores it in a
     * ListView field and gives it a new WordListAdapter on every resume.
     */
    public static int wordList = R.id.wordList;
}
