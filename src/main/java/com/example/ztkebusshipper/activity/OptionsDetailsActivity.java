/*
 * Shows the details of a single option whose id comes from the intent extra VehicleSourceInfoid,
 * which NumberEnquiryActivity sets on a row click. initData reads that id and the saved login id,
 * then makes a single request through runApi. The response callback stores the result in
 * detailsOptionsBean and fills the text views on the UI thread, mapping the numeric state to one
 * of three labels. A failed request only shows a toast and leaves the views as the layout defines
 * them.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.library.bean.DetailsOptionsBean;
import com.example.library.okface.RetrofitCompat;
import com.example.library.okface.result.Result;
import com.example.library.remote.api.OptionsApi;
import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.application.App;
import com.example.ztkebusshipper.base.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OptionsDetailsActivity extends BaseActivity {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.license)
    TextView license;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.conductor)
    TextView conductor;
    @BindView(R.id.maximum)
    TextView maximum;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.place)
    TextView place;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.type2)
    TextView type2;
    /**
     * Null when the activity is started without the VehicleSourceInfoid extra, and it is passed to
     * the request as it is.
     */
    private String vehicleInfoid;
    private String userid;
    /**
     * Set in the response callback and then read inside the Runnable, which is why it is a field
     * rather than a local.
     */
    DetailsOptionsBean detailsOptionsBean;

    @Override
    protected int initLayoutResId() {
        return R.layout.activity_options_details;
    }

    @Override
    protected void initData() {
        toolbarTitleTv.setText("车源详情");

        vehicleInfoid = getIntent().getStringExtra("VehicleSourceInfoid");
        // Falls back to an empty string when no login id has been saved.
        userid = App.SP.getString("loginUserid", "");
        runApi();
    }

    /**
     * Requests the details for the current user and option id. The views are filled only when both
     * the response body and its data are non-null.
     */
    private void runApi() {
        RetrofitCompat.buildApi(this, OptionsApi.class).
                getDetailsOptions(userid, vehicleInfoid).
                enqueue(new Callback<Result<DetailsOptionsBean>>() {
                    @Override
                    public void onResponse(Call<Result<DetailsOptionsBean>> call, Response<Result<DetailsOptionsBean>> response) {
                        try {
                            Result<DetailsOptionsBean> body = response.body();
                            // A null body, which Retrofit gives for a non-success status, skips
                            // every update without any message.
                            if (body != null) {
                                detailsOptionsBean = body.getData();
                                if (detailsOptionsBean != null) {
                                    // The view updates are posted to the UI thread so they run
                                    // there whatever thread delivers this callback.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            license.setText(detailsOptionsBean.getCarNo());
                                            type.setText(detailsOptionsBean.getCarttypeName());
                                            conductor.setText(detailsOptionsBean.getVehicleLenName());
                                            // Both load values get the same unit suffix appended
                                            // through string concatenation.
                                            maximum.setText(detailsOptionsBean.getMaxLoad() + "吨");
                                            start.setText(detailsOptionsBean.getStartTime());
                                            end.setText(detailsOptionsBean.getEndTime());
                                            place.setText(detailsOptionsBean.getPlace());
                                            destination.setText(detailsOptionsBean.getDestination());
                                            weight.setText(detailsOptionsBean.getAvailableLoad() + "吨");
                                            contact.setText(detailsOptionsBean.getLinkman());
                                            phone.setText(detailsOptionsBean.getLinkmanMp());
                                            // Only 0 and 1 have their own labels; any other value,
                                            // for example 2 or -1, gets the third label.
                                            if (detailsOptionsBean.getVstate() == 0) {
                                                type2.setText("发布中");
                                            } else if (detailsOptionsBean.getVstate() == 1) {
                                                type2.setText("已过期");
                                            } else {
                                                type2.setText("已取消");
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Result<DetailsOptionsBean>> call, Throwable t) {
                        // Failures print the cause and show a short toast; there is no retry, so
                        // reopening the screen is the only way to load again.
                        t.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(OptionsDetailsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    @Override
    protected void initListener() {
        toolbarBackImg.setOnClickListener(this);
    }

    @Override
    protected void progressClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_img:
                finish();
                break;
        }
    }
}
