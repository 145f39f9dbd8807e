/*
 * Loads the logged-in user's profile, fills text and image views with it, and keeps three of its
 * image URLs in list so tapping a document image opens them in a full-screen pager. Tapping the
 * head image opens a bottom sheet that starts an image picker (request 2) or the camera (request
 * 3); onActivityResult sets file from the result, and setUpimg uploads it, shows the returned path
 * as the head image and hands it to getPhoto. picture, file and list carry data between these
 * steps, so each is set before the step that reads it. Both back paths post an empty MessageEvent.
 */
package com.example.ztkebusshipper.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.example.library.bean.FindinfoBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.LoginApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;
import com.example.ztkebusshipper.event.MessageEvent;
import com.example.ztkebusshipper.utils.BitmapUtil;
import com.example.ztkebusshipper.utils.CommonUtils;
import com.example.ztkebusshipper.view.CustomProgressDialog;
import com.example.ztkebusshipper.view.ImageModel;
import com.example.ztkebusshipper.view.ImgSelectActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoActivity extends BaseActivity {
    LinearLayout toolbarBackImg;
    TextView toolbarInperentTv;
    TextView toolbarTitleTv;
    TextView toolbarRightTv;
    SimpleDraweeView uesrHead;
    RelativeLayout yezzLayout;
    TextView userName;
    TextView userCard;
    SimpleDraweeView userCardZ;
    SimpleDraweeView userCardF;
    TextView userQymc;
    TextView userQyfr;
    SimpleDraweeView yyzz;
    TextView userAdre;
    /**
     * Stored user id, read once in initData and sent by runFindInfo and getPhoto.
     */
    private String userid;
    private String identityType;
    private PopupWindow popupWindow = null;
    private String imgs;
    /**
     * Set just before each setUpimg call, which uploads whatever this holds.
     */
    private File file;
    private String img;
    private Uri originalUri;
    /**
     * Camera output file chosen when the camera action is tapped and read back when request 3
     * returns.
     */
    private File picture = null;
    /**
     * Holds the front ID, back ID and license image URLs at indices 0, 1 and 2, matching the
     * positions selectBig receives.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    protected void initData() {
        userid = App.SP.getString("loginUserid", "");
        // Cleared before the fetch so a repeated initData does not leave stale URLs ahead of the
        // new three, which would shift the pager positions.
        list.clear();
        runFindInfo(userid);
    }

    private void runFindInfo(String userid) {
        LoginApi buildApi = RetrofitCompat.buildApi(this, LoginApi.class);
        Call<Result<FindinfoBean>> data = buildApi.getFindinfo(userid);
        try {
            // The try covers only enqueue itself; exceptions thrown inside the callbacks are not
            // caught here.
            data.enqueue(new Callback<Result<FindinfoBean>>() {
                @Override
                public void onResponse(Call<Result<FindinfoBean>> call, Response<Result<FindinfoBean>> response) {
                    final Result<FindinfoBean> data = response.body();
                    if (data != null) {
                        FindinfoBean userdata = data.getData();
                        if (userdata != null) {
                            String userHead = userdata.getUserHead();
                            // Image views take URL strings; Fresco's SimpleDraweeView loads them
                            // asynchronously.
                            uesrHead.setImageURI(userHead);
                            identityType = userdata.getIdentityType();
                            userName.setText(userdata.getRealName());
                            userCard.setText(userdata.getIdNumber());
                            userCardZ.setImageURI(userdata.getIdPositive());
                            userCardF.setImageURI(userdata.getIdOpposite());
                            userQymc.setText(userdata.getEnterpriseName());
                            userQyfr.setText(userdata.getLegalPerson());
                            yyzz.setImageURI(userdata.getEntLicense());
                            String provincename = userdata.getProvincename();//省名称
                            String cityname = userdata.getCityname();//市
                            String areanoname = userdata.getAreanoname();//区
                            String address = userdata.getAddress();//详细地址
                            // The detailed address is read, but the line shows only the three area
                            // names; province P, city C and district D give "P-C-D".
                            userAdre.setText(provincename + "-" + cityname + "-" + areanoname);
                            // Adding in this order keeps indices 0, 1 and 2 aligned with the
                            // card-front, card-back and license tap handlers.
                            list.add(userdata.getIdPositive());
                            list.add(userdata.getIdOpposite());
                            list.add(userdata.getEntLicense());
                        }

                    }
                }

                @Override
                public void onFailure(Call<Result<FindinfoBean>> call, Throwable t) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        uesrHead.setOnClickListener(this);
        toolbarBackImg.setOnClickListener(this);
        userCardZ.setOnClickListener(this);
        userCardF.setOnClickListener(this);
        yyzz.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                // Posts the same empty event as the hardware back key in onKeyDown, then closes.
                EventBus.getDefault().post(new MessageEvent(""));
                finish();
                break;
            case R.id.uesr_head:
                // Passes 1 along as the picker's "selnum" extra; the flag argument is not read.
                popupWindow_Show(1, false);
                break;
            case R.id.user_card_z:
                // Opens the pager at index 0; card back and license use 1 and 2.
                selectBig(0);
                break;
            case R.id.user_card_f:
                selectBig(1);
                break;
            case R.id.yyzz:
                selectBig(2);
                break;
            default:
                break;
        }
    }

    private void selectBig(int count) {
        // Shows each URL in list in a swipeable pager starting at count, with the image counter
        // and download enabled, the path "pictureviewer" given and the launcher icon as
        // placeholder.
        ImagePagerActivity.startActivity(this, new PictureConfig.Builder()
                .setListData(list)
                .setPosition(count)
                .setDownloadPath("pictureviewer")
                .setIsShowNumber(true)
                .needDownload(true)
                .setPlacrHolder(R.mipmap.ic_launcher)
                .build());
    }

    private void popupWindow_Show(final int iselnum, boolean flag) {
        // Inflated without a parent, so the popup below supplies the window and size.
        View v = LayoutInflater.from(this).inflate(R.layout.act_pump, null);
        final TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        final TextView tv_xiangce = (TextView) v.findViewById(R.id.tv_xiangce);
        final TextView tv_xiangji = (TextView) v.findViewById(R.id.tv_xiangji);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow_Dismiss();
            }
        });
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(UserInfoActivity.this, ImgSelectActivity.class);
                intent.putExtra("selnum", iselnum);
                // Request code 2 routes the picker's reply to the matching branch of
                // onActivityResult.
                UserInfoActivity.this.startActivityForResult(intent, 2);
                popupWindow.dismiss();
            }
        });
        tv_xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Each tap gets a new temp<millis>.jpg name, and the file is kept in picture
                // because the camera writes the full image to this path through EXTRA_OUTPUT
                // rather than returning it.
                picture = new File(sImgPath, "temp" + System.currentTimeMillis() + ".jpg");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picture));
                startActivityForResult(intent, 3);
                popupWindow_Dismiss();
            }
        });
        // Each show builds a new popup and replaces the field, so popupWindow_Dismiss acts on the
        // latest one.
        popupWindow = null;
        popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable is needed for outside touches and back to dismiss a focusable
        // popup on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation1);
        // Anchors the sheet at the bottom of the window, full width and wrapped to its own height.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

    }

    private void popupWindow_Dismiss() {
        // Guards against dismissing before any popup was shown or after it has closed.
        if ((popupWindow != null) && (popupWindow.isShowing())) {
            popupWindow.dismiss();
        }
    }

    /**
     * Root of external storage, used as the folder for camera output files.
     */
    public static final File sImgPath = Environment
            .getExternalStorageDirectory();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver resolver = getContentResolver();
        // The picked image is decoded and wrapped in a span only to be printed; this branch
        // uploads nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {//相册
            originalUri = data.getData();                        //获得图片的uri
            try {
                Bitmap originalBitmap = BitmapFactory.decodeStream(resolver.openInputStream(originalUri));
                SpannableString ss = getBitmapMime(originalBitmap, (Uri) originalUri);
                insertIntoEditText(ss);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data == null)
                return;
            Bundle bundle = data.getExtras();
            boolean op = bundle.getBoolean("op", false);
            int imgnum = bundle.getInt("imgnum", 0);
            ArrayList<String> data1 = new ArrayList<String>();
            data1.clear();
            List<ImageModel> selList = (List<ImageModel>) bundle.getSerializable("imgselect");
            String imgpaths = "";
            for (ImageModel im : selList) {
                // Appends a comma after every path, so "/a.jpg" and "/b.jpg" become
                // "/a.jpg,/b.jpg," and the substring below drops the final comma.
                imgpaths = imgpaths + im.getPath() + ",";
            }
            // With an empty selection, imgs and file keep their earlier values and no upload
            // runs.
            if (!imgpaths.equals("") && imgpaths.length() > 0) {
                // With one selection, "/x/a.jpg," becomes "/x/a.jpg", which is then passed to
                // BitmapUtil.revitionLocalImage.
                imgs = imgpaths.substring(0, imgpaths.length() - 1);
                // The upload uses the file at the path revitionLocalImage returns, not the picked
                // file itself.
                file = new File(BitmapUtil.revitionLocalImage(this, imgs));
                setUpimg();
            }
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {//相机
            // picture was set when the camera action started, and the camera saved its image
            // there.
            img = picture.toString();
            file = new File(BitmapUtil.revitionLocalImage(this, img));
            setUpimg();
        }
    }

    /**
     * Uploads file as a multipart part named "image" under the file's own name, then, when a body
     * comes back, shows the reply as the head image and forwards it through getPhoto; file must be
     * set first.
     */
    public void setUpimg() {
        // The dialog is stopped in onResponse and onFailure.
        CustomProgressDialog.show(this, "请稍后...", false);
        LoginApi buildApi = RetrofitCompat.buildApi(this, LoginApi.class);
        MediaType MEDIA_TYPE_PNG = MediaType.parse("application/otcet-stream");
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
        Call<ResponseBody> upmorePhotos = buildApi.upLoadImage(part);
        upmorePhotos.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                try {
                    // Stopping first closes the dialog on every path, including a null body.
                    CustomProgressDialog.stop();
                    if (body == null) {
                        return;
                    }
                    // The whole body is read as text, used as a path relative to App.IMGPATH for
                    // display and sent unchanged to getPhoto; a reply of "u/1.jpg" shows
                    // App.IMGPATH + "u/1.jpg".
                    String string = body.string();
                    uesrHead.setImageURI(App.IMGPATH + string);//设置用户头像
                    getPhoto(string);
                    // The success toast is posted through runOnUiThread after the head image is
                    // set.
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          CommonUtils.showToast("上传成功");
                                      }
                                  }
                    );
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CustomProgressDialog.stop();
            }
        });
    }

    /**
     * Only prints the span's text, which is the image path.
     */
    private void insertIntoEditText(SpannableString ss) {
        System.out.println("插入的图片：" + ss.toString());
    }

    /**
     * The span covers every character of the path, so a 9-character path gets a span over 0 to 9
     * and its text would render as the bitmap.
     */
    private SpannableString getBitmapMime(Bitmap pic, Uri uri) {
        String path = uri.getPath();
        SpannableString ss = new SpannableString(path);//这里使用图片的绝对路径名作为图文混排的表示
        ImageSpan span = new ImageSpan(this, pic);
        ss.setSpan(span, 0, path.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
    /**
     * Sends the new head-image path with the user id; execute() blocks until the reply arrives,
     * and the call is wrapped in a Runnable handed to post.
     */
    public void getPhoto(String imgurl) {
        LoginApi buildApi = RetrofitCompat.buildApi(this, LoginApi.class);
        final Call<Result> phone = buildApi.getPhone(userid, imgurl);
        post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any thrown IOException or other error is printed and otherwise ignored.
                    Response<Result> response = phone.execute();
                    if (response != null) {
                        Result result = response.body();
                        if (result != null) {
                            final String msg = result.getMsg();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK; the event is posted, then the default key handling still
        // runs.
        if (keyCode == 4) {
            EventBus.getDefault().post(new MessageEvent(""));
        }
        return super.onKeyDown(keyCode, keyEvent);
    }
    @Override
    protected int initLayoutResId() {
        return R.layout.activity_user_info;
    }

}
