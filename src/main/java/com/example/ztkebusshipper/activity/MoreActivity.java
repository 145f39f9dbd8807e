/*
 * A "More" screen with rows for a version prompt, WeChat sharing, a questions screen and a
 * feedback screen. Taps on the back button and the four rows reach progressClick, which switches
 * on the view id. Sharing inflates a bottom popup that shows an image loaded from the zxCode
 * string taken from the launching intent. It also builds a WeChat webpage message pointing at that
 * same string. initSend wires the popup's two icons so each one sends the message to a chat or to
 * the timeline and then dismisses the popup.
 */
package com.example.ztkebusshipper.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.utils.PromptDialog;
import com.example.ztkebusshipper.utils.WXShareUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class MoreActivity extends BaseActivity {

    View fakeStatusBar;
    TextView toolbarInperentTv;
    LinearLayout toolbarBackImg;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    RelativeLayout updateVersion;
    RelativeLayout shareFrind;
    RelativeLayout question;
    RelativeLayout complaints;
    private PromptDialog dialog;
    /**
     * Read from the "zxCode" intent extra in initData. It is used both as the popup image's URI
     * and as the shared web page URL.
     */
    private String zxCode;

    @Override
    protected void initData() {
        toolbarTitleTv.setText("更多");
        zxCode = getIntent().getStringExtra("zxCode");
    }

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
        updateVersion.setOnClickListener(this);
        shareFrind.setOnClickListener(this);
        question.setOnClickListener(this);
        complaints.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {

        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
            case R.id.update_version:
                // The dialog text is fixed, and nothing is queried before it is shown. Because it
                // is not cancelable, only its ok listener closes it.
                dialog = new PromptDialog(this, 0);
                dialog.setTitleText("当前为最新版本");
                dialog.setCancelable(false);
                dialog.setOnListener("ok", new PromptDialog.OnOkListener() {
                    @Override
                    public void onClick(PromptDialog dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.share_frind:
                popupWindow_Show();
                break;
            case R.id.question:
                Intent i = new Intent(this, QuestionActivity.class);
                startActivity(i);
                break;
            case R.id.complaints:
                Intent t = new Intent(this, FeedbackActivity.class);
                startActivity(t);
                break;
        }
    }


    /**
     * These fields are shared with the listeners in initSend, which dismiss whatever popup the
     * field holds when they run.
     */
    private PopupWindow popupWindow = null;
    private RelativeLayout cloce_layout;
    private ImageView t1_img, t2_img;

    private void popupWindow_Show() {

        View view = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        // Each share tap inflates a new view and creates a new popup, replacing the field, so the
        // listeners act on the most recent one.
        popupWindow = null;
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部popupWindow消失
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside touch so that tapping outside closes
        // the popup. On older Android versions a PopupWindow without a background ignores outside
        // touches.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.PopupAnimation1);
        //显示位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        cloce_layout = view.findViewById(R.id.close_layout);
        final SimpleDraweeView zxing_img = view.findViewById(R.id.zxing_img);
        t1_img = view.findViewById(R.id.t1_img);
        t2_img = view.findViewById(R.id.t2_img);
        // Fresco loads the image from zxCode directly as a URI string.
        zxing_img.setImageURI(zxCode);

        //创建一个WXWebpageObject对象，用于封装要发送的Url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = zxCode;
        //创建一个WXMediaMessage对象，其中包含WXWebpageObject对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The message carries only a title and the page URL. No description or thumbnail is set.
        msg.title = "示例货运";

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Produces "img" followed by the current time in milliseconds. With a clock of 12345 ms
        // this gives "img12345", a per-request transaction id.
        req.transaction = buildTransaction("img");
        req.message = msg;

        initSend(req, view);
    }

    private String buildTransaction(final String type) {
        // A null type yields only the millisecond value, so every id still differs as time
        // advances.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Both icon listeners share the same Req object and each sets scene just before sending, so
     * the icon tapped last decides the destination. The view parameter is not read.
     */
    private void initSend(final SendMessageToWX.Req req, View view) {
        t1_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送给微信好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
                // The request goes through the API object that WXShareUtils.reg returns for this
                // activity, and the popup closes right after sending without waiting for a reply.
                WXShareUtils.reg(MoreActivity.this).sendReq(req);
                popupWindow.dismiss();
            }
        });
        t2_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                //发送到朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                WXShareUtils.reg(MoreActivity.this).sendReq(req);
                popupWindow.dismiss();

            }
        });
        cloce_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

}
