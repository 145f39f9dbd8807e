/*
 * Shows one of two built-in legal texts in a WebView under a toolbar, chosen by a String extra
 * named "count" on the launching Intent. The base activity's hooks drive the screen:
 * initLayoutResId names the layout, initListener wires the back control, and initData reads the
 * extra, sets the toolbar title and calls the matching loader. Both documents are inline HTML
 * literals handed straight to the WebView, so the text itself is never downloaded. progressClick
 * closes the screen when it is given the back control. The only state kept between hooks is the
 * selector string and the bound views.
 */
package com.example.ztkebusshipper.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.ztkebusshipper.R;
import com.example.ztkebusshipper.base.BaseActivity;

import butterknife.BindView;

/**
 * Extends BaseActivity and overrides its hooks rather than onCreate. initData uses the ButterKnife
 * fields directly, so those fields must already be bound by the time that hook runs.
 */
public class WebViewActivity  extends BaseActivity{

    /**
     * ButterKnife fills this from the inflated layout by id. It is a LinearLayout container rather
     * than an image, so a click anywhere in the back area counts as back.
     */
    @BindView(R.id.toolbar_back_img)
    LinearLayout toolbarBackImg;

    /**
     * Receives the document title that initData picks. The layout's own title text stays in place
     * when the selector matches neither branch.
     */
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbar_inperent_tv)
    TextView toolbarInperentTv;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;

    /**
     * The single WebView that both loaders write into. Each load replaces whatever document it
     * showed before, so only one text is visible at a time.
     */
    @BindView(R.id.webView)
    WebView myWebView;

    /**
     * Selector copied from the Intent in initData: "0" means privacy policy and "1" means
     * registration agreement. The initial "0" is always overwritten by that read, so it does not
     * serve as a fallback value.
     */
    String count="0";

    /**
     * Gives the base class the layout to inflate. Every id bound above must exist in it, because
     * ButterKnife treats these bindings as required and fails when a view is missing.
     */
    @Override
    protected int initLayoutResId() {
        // The layout must contain the toolbar views and the WebView whose ids are used in the
        // bindings above.
        return R.layout.activity_web_view;
    }

    @Override
    protected void initListener() {
        // Passing this works only because the activity, through its base class, is a
        // View.OnClickListener. Only the back container gets the listener here; the right-hand and
        // extra toolbar text views get no click handling from this class.
        toolbarBackImg.setOnClickListener(this);
    }

    /**
     * Takes the clicked view and acts on its id.
     */
    @Override
    protected void progressClick(View view) {
        // Only the back container's id is handled. Any other id falls through the switch and
        // nothing happens, so a new clickable view needs its own case here and a
        // setOnClickListener call in initListener.
        switch (view.getId()) {
            case R.id.toolbar_back_img:
                // finish() ends this screen and returns to whichever activity is below it in the
                // back stack.
                finish();
                break;
        }
    }

    /**
     * Uses the bound title view and WebView, so it must run after binding. The title is set before
     * the load call, so it shows while the WebView is still rendering.
     */
    @Override
    protected void initData() {
        // Precondition: the launching Intent carries a String extra under "count". getStringExtra
        // yields null when the key is absent or holds another type, and count.equals below needs a
        // non-null value.
        count=getIntent().getStringExtra("count");

        // Exact, case-sensitive matches. For example "1" selects the agreement, while "01", " 1"
        // or "2" match neither branch, which leaves the title and the WebView as the layout set
        // them.
        if (count.equals("0")){
            // Title text meaning privacy policy, paired with the privacy loader below.
            toolbarTitleTv.setText("隐私政策");
            loadHtmlData();
        }else if(count.equals("1")){
            // Title text meaning registration agreement, paired with the agreement loader below.
            toolbarTitleTv.setText("注册协议");
            loadRegistData();
        }
    }

    /**
     * Loads the privacy policy from a Java string literal, so changing the policy text means
     * editing this source and rebuilding the app.
     */
    public void loadHtmlData() {
        // A fresh WebViewClient is installed before loading. With a client set, links the user
        // follows inside the page open in this WebView instead of being passed to an external
        // browser app. Each call replaces any client set before.
        myWebView.setWebViewClient(new WebViewClient());
        // The base URL and history URL are both null, so the page has no origin of its own. The
        // text/html MIME type with utf-8 encoding lets the Chinese characters in the literal
        // decode correctly. A later call on the same WebView, from either loader, replaces this
        // page.
        myWebView.loadDataWithBaseURL(null, "<!DOCTYPE html><html>\n" +
                "\t\t<h4 class=\"xieyih4\">远帆云物流平台隐私政策</h3>\n" +
                "\t\t<div class=\"xieyi_con\">\n" +
                "\t\t\t<p><strong>第一条：</strong>远帆船运物流重视用户的隐私。您在使用我们的服务时，我们可能会收集和使用您的相关信息。我们希望通过本《隐私政策》向您说明，在使用我们的服务时，我们如何收集、使用、储存和分享这些信息，以及我们为您提供的访问、更新、控制和保护这些信息的方式。本《隐私政策》与您所使用的远帆船运物流服务息息相关，希望您仔细阅读，在需要时，按照本《隐私政策》的指引，作出您认为适当的选择。本《隐私政策》中涉及的相关技术词汇，我们尽量以简明扼要的表述，并提供进一步说明的链接，以便您的理解。</p>\n" +
                "\t\t\t<h5>您使用或继续使用我们的服务，即意味着同意我们按照本《隐私政策》收集、使用、储存和分享您的相关信息。</h5>\n" +
                "\t\t\t<p>如对本《隐私政策》或相关事宜有任何问题，请通过关注我们公众平台号“ 示例远帆运输集团 ”与我们联系。</p>\n" +
                "\t\t\t<p><strong>第二条：</strong>我们提供服务时，可能会收集、储存和使用下列与您有关的信息。如果您不提供相关信息，可能无法注册成为我们的用户或无法享受我们提供的某些服务，或者无法达到相关服务拟达到的效果。</p>\n" +
                "\t\t\t<p><strong>第三条：</strong>您在注册账户或使用我们的服务时，向我们提供的相关个人信息，例如电话号码、电子邮件或银行卡号等；</p>\n" +
                "\t\t\t<p>您通过我们的服务向其他方提供的共享信息，以及您使用我们的服务时所储存的信息。</p>\n" +
                "\t\t\t<p><strong>第四条：</strong>其他方使用我们的服务时所提供有关您的共享信息。</p>\n" +
                "\t\t\t<p><strong>第五条：</strong>您使用服务时我们可能收集如下信息：\n" +
                "\t\t\t\t<br/><br/>日志信息，指您使用我们的服务时，系统可能通过cookies、web beacon或其他方式自动采集的技术信息，包括：\n" +
                "\t\t\t\t<br/><br/>设备或软件信息，例如您的移动设备、网页浏览器或用于接入我们服务的其他程序所提供的配置信息、您的IP地址和移动设备所用的版本和设备识别码；\n" +
                "\t\t\t\t<br/><br/>在使用我们服务时搜索或浏览的信息，例如您使用的网页搜索词语、访问的社交媒体页面url地址，以及您在使用我们服务时浏览或要求提供的其他信息和内容详情；\n" +
                "\t\t\t\t<br/><br/>有关您曾使用的移动应用（APP）和其他软件的信息，以及您曾经使用该等移动应用和软件的信息；\n" +
                "\t\t\t\t<br/><br/>您通过我们的服务进行通讯的信息，例如曾通讯的账号，以及通讯时间、数据和时长；\n" +
                "\t\t\t\t<br/><br/>您通过我们的服务分享的内容所包含的信息（元数据），例如拍摄或上传的共享照片或录像的日期、时间或地点等。\n" +
                "\t\t\t\t<br/><br/>位置信息指您开启设备定位功能并使用我们基于位置提供的相关服务时，收集的有关您位置的信息，包括：\n" +
                "\t\t\t\t<br/><br/>您通过具有定位功能的移动设备使用我们的服务时，通过GPS或WiFi等方式收集的您的地理位置信息；\n" +
                "\t\t\t\t<br/><br/>您或其他用户提供的包含您所处地理位置的实时信息，例如您提供的账户信息中包含的您所在地区信息，您或其他人上传的显示您当前或曾经所处地理位置的共享信息，您或其他人共享的照片包含的地理标记信息；\n" +
                "\t\t\t\t<br/><br/>您可以通过关闭定位功能，停止对您的地理位置信息的收集。</p>\n" +
                "\t\t\t<p><strong>第六条：</strong>我们可能将在向您提供服务的过程之中所收集的信息用作下列用途：\n" +
                "\t\t\t\t<br/><br/>向您提供服务；\n" +
                "\t\t\t\t<br/><br/>在我们提供服务时，用于身份验证、客户服务、安全防范、诈骗监测、存档和备份用途，确保我们向您提供的产品和服务的安全性；\n" +
                "\t\t\t\t<br/><br/>帮助我们设计新服务，改善我们现有服务；\n" +
                "\t\t\t\t<br/><br/>使我们更加了解您如何接入和使用我们的服务，从而针对性地回应您的个性化需求，例如语言设定、位置设定、个性化的帮助服务和指示，或对您和其他用户作出其他方面的回应；\n" +
                "\t\t\t\t<br/><br/>向您提供与您更加相关的广告以替代普遍投放的广告；\n" +
                "\t\t\t\t<br/><br/>评估我们服务中的广告和其他促销及推广活动的效果，并加以改善；\n" +
                "\t\t\t\t<br/><br/>软件认证或管理软件升级；\n" +
                "\t\t\t\t<br/><br/>让您参与有关我们产品和服务的调查。\n" +
                "\t\t\t\t<br/><br/>为了让您有更好的体验、改善我们的服务或您同意的其他用途，在符合相关法律法规的前提下，我们可能将通过某一项服务所收集的信息，以汇集信息或者个性化的方式，用于我们的其他服务。例如，在您使用我们的一项服务时所收集的信息，可能在另一服务中用于向您提供特定内容，或向您展示与您相关的、非普遍推送的信息。如果我们在相关服务中提供了相应选项，您也可以授权我们将该服务所提供和储存的信息用于我们的其他服务。第七条：我们将尽一切可能采取适当的技术手段，保证您可以访问、更新和更正自己的注</p>\t\n" +
                "\t\t\t<p><strong>第七条：</strong>我们将尽一切可能采取适当的技术手段，保证您可以访问、更新和更正自己的注册信息或使用我们的服务时提供的其他个人信息。在访问、更新、更正和删除前述信息时，我们可能会要求您进行身份验证，以保障账户安全。</p>\n" +
                "\t\t\t<p><strong>第八条：</strong>除以下情形外，未经您同意，我们以及我们的关联公司不会与任何第三方分享您的个人信息：\n" +
                "\t\t\t\t<br/><br/>我们以及我们的关联公司，可能将您的个人信息与我们的关联公司、合作伙伴及第三方服务供应商、承包商及代理（例如代表我们发出电子邮件或推送通知的通讯服务提供商、为我们提供位置数据的地图服务供应商）分享（他们可能并非位于您所在的法域），用作下列用途：\n" +
                "\t\t\t\t<br/><br/>向您提供我们的服务；\n" +
                "\t\t\t\t<br/><br/>实现“我们可能如何使用信息”部分所述目的；\n" +
                "\t\t\t\t<br/><br/>履行我们在《远帆船运物流服务协议》或本《隐私政策》中的义务和行使我们的权利；\n" +
                "\t\t\t\t<br/><br/>理解、维护和改善我们的服务。\n" +
                "\t\t\t\t<br/><br/>如我们或我们的关联公司与任何上述第三方分享您的个人信息，我们将努力确保该等第三方在使用您的个人信息时遵守本《隐私政策》及我们要求其遵守的其他适当的保密和安全措施。\n" +
                "\t\t\t\t<br/><br/>随着我们业务的持续发展，我们以及我们的关联公司有可能进行合并、收购、资产转让或类似的交易，您的个人信息有可能作为此类交易的一部分而被转移。我们将在转移前通知您。\n" +
                "\t\t\t\t<br/><br/>我们或我们的关联公司还可能为以下需要而保留、保存或披露您的个人信息：\n" +
                "\t\t\t\t<br/><br/>遵守适用的法律法规；\n" +
                "\t\t\t\t<br/><br/>遵守法院命令或其他法律程序的规定；\n" +
                "\t\t\t\t<br/><br/>遵守相关政府机关的要求；\n" +
                "\t\t\t\t<br/><br/>为遵守适用的法律法规、维护社会公共利益，或保护我们的客户、我们或我们的集团公司、其他用户或雇员的人身和财产安全或合法权益所合理必需的用途。</p>\n" +
                "\t\t\t<p><strong>第九条：</strong>我们仅在本《隐私政策》所述目的所必需的期间和法律法规要求的时限内保留您的个人信息。\n" +
                "\t\t\t\t<br/><br/>我们使用各种安全技术和程序，以防信息的丢失、不当使用、未经授权阅览或披露。例如，在某些服务中，我们将利用加密技术（例如SSL）来保护您提供的个人信息。但请您理解，由于技术的限制以及可能存在的各种恶意手段，在互联网行业，即便竭尽所能加强安全措施，也不可能始终保证信息百分之百的安全。您需要了解，您接入我们的服务所用的系统和通讯网络，有可能因我们可控范围外的因素而出现问题。 </p>\n" +
                "\t\t\t<p><strong>第十条：</strong>我们的多项服务，可让您不仅与自己的社交网络，也与使用该服务的所有用户公开分享您的相关信息，例如，您在我们的服务中所上传或发布的信息（包括您公开的个人信息、您建立的名单）、您对其他人上传或发布的信息作出的回应，以及包括与这些信息有关的位置数据和日志信息。使用我们服务的其他用户也有可能分享与您有关的信息（包括位置数据和日志信息）。特别是，我们的社交媒体服务，是专为使您与世界各地的用户共享信息而设计，您可以使共享信息实时、广泛地传递。只要您不删除共享信息，有关信息会一直留存在公共领域；即使您删除共享信息，有关信息仍可能由其他用户或不受我们控制的非关联第三方独立地缓存、复制或储存，或由其他用户或该等第三方在公共领域保存。</p>\n" +
                "\t\t\t<p><strong>因此，请您谨慎考虑通过我们的服务上传、发布和交流的信息内容。</strong>在一些情况下，您可通过我们某些服务的隐私设定来控制有权浏览您共享信息的用户范围。如要求从我们的服务中删除您的相关信息，请通过服务条款提供的方式操作。</p>\n" +
                "\t\t\t<p><strong>第十一条：</strong>某些个人信息因其特殊性可能被认为是敏感个人信息，例如您的种族、宗教、个人健康和医疗信息等。相比其他个人信息，敏感个人信息受到更加严格的保护。</p>\n" +
                "\t\t\t<p>请注意，您在使用我们的服务时所提供、上传或发布的内容和信息（例如有关您社交活动的照片等信息），可能会泄露您的敏感个人信息。您需要谨慎地考虑，是否在使用我们的服务时披露相关敏感个人信息。</p>\n" +
                "\t\t\t<p><strong>第十二条：</strong>我们或我们的第三方合作伙伴，可能通过cookies和web beacon收集和使用您的信息，并将该等信息储存为日志信息。\n" +
                "\t\t\t\t<br/><br/>我们使用自己的cookies和web beacon，目的是为您提供更个性化的用户体验和服务，并用于以下用途：\n" +
                "\t\t\t\t<br/><br/>记住您的身份。例如：cookies和web beacon有助于我们辨认您作为我们的注册用户的身份，或保存您向我们提供的有关您的喜好或其他信息；\n" +
                "\t\t\t\t<br/><br/>分析您使用我们服务的情况。例如，我们可利用cookies和web beacon来了解您使用我们的服务进行什么活动，或哪些网页或服务最受您的欢迎；\n" +
                "\t\t\t\t<br/><br/>广告优化。Cookies和web beacon有助于我们根据您的信息，向您提供与您相关的广告而非进行普遍的广告投放。\n" +
                "\t\t\t\t<br/><br/>我们为上述目的使用cookies和web beacon的同时，可能将通过cookies和web beacon收集的非个人身份信息，经统计加工后提供给广告商或其他合作伙伴，用于分析用户如何使用我们的服务，并用于广告服务。\n" +
                "\t\t\t\t<br/><br/>我们的产品和服务上可能会有广告商或其他合作方放置的cookies和web beacon。这些cookies和web beacon可能会收集与您相关的非个人身份信息，以用于分析用户如何使用该等服务、向您发送您可能感兴趣的广告，或用于评估广告服务的效果。这些第三方cookies和web beacon收集和使用该等信息，不受本《隐私政策》约束，而是受相关使用者的隐私政策约束，我们不对第三方的cookies或web beacon承担责任。\n" +
                "\t\t\t\t<br/><br/>您可以通过浏览器设置拒绝或管理cookies或web beacon。但请注意，如果停用cookies或web beacon，您有可能无法享受最佳的服务体验，某些服务也可能无法正常使用。同时，您还会收到同样数量的广告，但这些广告与您的相关性会降低。</p>\n" +
                "\t\t\t<p><strong>第十三条：</strong>我们可能使用您的相关信息，向您提供与您更加相关的广告。\n" +
                "\t\t\t\t<br/><br/>我们也可能使用您的信息，通过我们的服务、电子邮件或其他方式向您发送营销信息，提供或推广我们或第三方的如下商品和服务：\n" +
                "\t\t\t\t<br/><br/>我们的商品或服务，我们的关联公司和合作伙伴的商品或服务，包括即时通讯服务、网上媒体服务、互动娱乐服务、社交网络服务、付款服务、互联网搜索服务、位置和地图服务、应用软件和服务、数据管理软件和服务、网上广告服务、互联网金融，以及其他社交媒体、娱乐、电子商务、资讯和通讯软件或服务（统称“互联网服务”）；\n" +
                "\t\t\t\t<br/><br/>第三方互联网服务供应商，以及与下列有关的第三方商品或服务：食物和餐饮、体育、音乐、电影、电视、现场表演及其他艺术和娱乐、书册、杂志和其他刊物、服装和配饰、珠宝、化妆品、个人健康和卫生、电子、收藏品、家用器皿、电器、家居装饰和摆设、宠物、汽车、酒店、交通和旅游、银行、保险及其他金融服务、会员积分和奖励计划，以及我们认为可能与您相关的其他商品或服务。\n" +
                "\t\t\t\t<br/><br/>如您不希望我们将您的个人信息用作前述广告用途，您可以通过我们在广告中提供的相关提示，或在特定服务中提供的指引，要求我们停止为上述用途使用您的个人信息。</p>\n" +
                "\t\t\t<p><strong>第十四条：</strong>邮件和信息推送\n" +
                "\t\t\t\t<br/><br/>您在使用我们的服务时，我们可能使用您的信息向您的设备发送电子邮件、新闻或推送通知。如您不希望收到这些信息，可以按照我们的相关提示，在设备上选择取消订阅。\n" +
                "\t\t\t\t<br/><br/>与服务有关的公告\n" +
                "\t\t\t\t<br/><br/>我们可能在必要时（例如因系统维护而暂停某一项服务时）向您发出与服务有关的公告。您可能无法取消这些与服务有关、性质不属于推广的公告。</p>\t\n" +
                "\t\t\t<p><strong>第十五条：</strong>我们的服务可能包括或链接至第三方提供的社交媒体或其他服务（包括网站）。例如：\n" +
                "\t\t\t\t<br/><br/>您利用 “分享”键将某些内容分享到我们的服务，或您利用第三方连线服务登录我们的服务。这些功能可能会收集您的相关信息（包括您的日志信息），并可能在您的电脑装置cookies，从而正常运行上述功能；\n" +
                "\t\t\t\t<br/><br/>我们通过广告或我们服务的其他方式向您提供链接，使您可以接入第三方的服务或网站。\n" +
                "\t\t\t\t<br/><br/>该等第三方社交媒体或其他服务可能由相关的第三方或我们运营。您使用该等第三方的社交媒体服务或其他服务（包括您向该等第三方提供的任何个人信息），须受该第三方的服务条款及隐私政策（而非《通用服务条款》或本《隐私政策》）约束，您需要仔细阅读其条款。</p>\t\n" +
                "\t\t\t<h5>本《隐私政策》仅适用于我们所收集的信息，并不适用于任何第三方提供的服务或第三方的信息使用规则，我们对任何第三方使用由您提供的信息不承担任何责任。</h5>\n" +
                "\t\t\t<p><strong>第十六条：</strong>我们鼓励父母或监护人指导未满十八岁的未成年人使用我们的服务。我们建议未成年人鼓励他们的父母或监护人阅读本《隐私政策》，并建议未成年人在提交的个人信息之前寻求父母或监护人的同意和指导。</p>\n" +
                "\t\t\t<p><strong>第十七条：</strong>除某些特定服务外，我们所有的服务均适用本《隐私政策》。这些特定服务将适用特定的隐私政策。<strong>针对某些特定服务的特定隐私政策，将更具体地说明我们在该等服务中如何使用您的信息。</strong>该特定服务的隐私政策构成本《隐私政策》的一部分。<strong>如相关特定服务的隐私政策与本《隐私政策》有不一致之处，适用该特定服务的隐私政策。</strong></p>\n" +
                "\t\t\t<p>除本《隐私政策》另有规定外，本《隐私条款》所用词语将与《腾讯服务协议》所定义的词语具有相同的涵义。</p>\n" +
                "\t\t\t<h5>请您注意，本《隐私政策》不适用于以下情况：</h5>\n" +
                "\t\t\t<p>通过我们的服务而接入的第三方服务（包括任何第三方网站）收集的信息；\n" +
                "\t\t\t\t<br/><br/>通过在我们服务中进行广告服务的其他公司或机构所收集的信息。</p>\n" +
                "\t\t\t<p><strong>第十八条：</strong>我们可能适时修订本《隐私政策》的条款，该等修订构成本《隐私政策》的一部分。<strong>如该等修订造成您在本《隐私政策》下权利的实质减少，我们将在修订生效前通过在主页上显著位置提示或向您发送电子邮件或以其他方式通知您。在该种情况下，若您继续使用我们的服务，即表示同意受经修订的本《隐私政策》的约束。</strong></p>\n" +
                "\t\t</div>\n" +
                "\t</body>\n" +
                "\t<script src=\"js/mui.min.js\"></script>\n" +
                "\t<script src=\"js/common.min.js\"></script>\n" +
                "</html>\n","text/html", "utf-8", null);
    }

    /**
     * 网页加载
     */
    public void loadRegistData() {
        // Same two steps as loadHtmlData, applied to the registration agreement. The client is set
        // again here so this loader also works when it is the first or the only one called on this
        // WebView.
        myWebView.setWebViewClient(new WebViewClient());
        // One concatenated literal holds the whole agreement. The entities and br tags inside it
        // lay out the paragraphs, so the Java line breaks in the source do not affect how the text
        // renders. The null URLs, MIME type and utf-8 encoding match the privacy loader, so both
        // documents decode the same way.
        myWebView.loadDataWithBaseURL(null,"<!DOCTYPE html>\n" +
                "<html>\n" +
                "\t\t<h4 class=\"xieyih4\">远帆云物流平台注册协议</h3>\n" +
                "\t\t<div class=\"xieyi_con xieyi_con1\">\n" +
                "\t\t\t<strong>尊敬的用户：</strong>\n" +
                "\t\t\t<br /><br />&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;欢迎您使用远帆云物流信息平台所提供的各项服务，远帆云物流信息平台所提供各项服务的所有权和运作权归示例远帆运输集团（以下简称“示例远帆”）所有。您承诺，在您注册成为远帆云物流信息平台用户之前，已经详细阅读并理解了本协议的全部内容，已经充分了解可能产生的风险并愿意承担责任。\n" +
                "\t\t\t<br /><br /><strong>一、 特别声明?</strong>\n" +
                "\t\t\t<br /><br />1. 本协议适用于远帆云物流的手机APP软件（以下简称本平台），本平台保留变更、修改、增加或删除本协议部分内容的权利。您在本协议变更、修改、增加或删除部分内容之后继续使用本平台的，即视为您同意并接受本协议全部内容。\n" +
                "\t\t\t<br /><br />2. 您注册加入、登录使用本平台，并不代表授予您任何与本平台有关的版权及相关知识产权权益。您对本平台系统享有的权益仅限于正常使用所享有的权益。\n" +
                "\t\t\t<br /><br />3. 与本平台相关的一切知识产权权益归属于示例远帆所有。\n" +
                "\t\t\t<br /><br /><strong>二、 服务内容</strong>\n" +
                "\t\t\t<br /><br />本平台为您提供汽运物流运输撮合、大宗商品在线交易及相关服务， 具体详见《运输协议》。\n" +
                "\t\t\t<br /><br /><strong>三、 注册</strong>\n" +
                "\t\t\t<br /><br />1. 进行注册时，请您务必填写正确且真实有效的个人资料，如您填写了任何不正确、不真实、不合法、已失效或不完整的资料，以及本平台有正当理由怀疑资料不正确、不真实、不合法、已失效、不完整或不足以反映当时情况的，本平台有权保留您的使用权限、冻结或终止您的使用权限，并拒绝您现在或将来使用本平台的服务。\n" +
                "\t\t\t<br /><br />2. 您的注册用户名中不得含有违反国家法律法规、涉嫌侵犯他人权利或干扰本平台正常运营等的相关信息；同一个用户名只能注册一个账号，并且验证该账号有效的手机号或邮箱未用于其它账号的验证。\n" +
                "\t\t\t<br /><br />3. 在您注册成功、设置密码、通过验证后，可随时登录手机APP账户信息页面更改您的基本信息。\n" +
                "\t\t\t<br /><br />4. 您对您的账号和密码的安全负全部责任，且对您账号进行的所有行为负法律责任。如系统提示您的上一次登录地址与您所在位置信息不符，请尽快修改密码，并升级密保程序。\n" +
                "\t\t\t<br /><br /><strong>四、 保证和承诺</strong>\n" +
                "\t\t\t<br /><br />1. 用户承诺根据我国法律、法规的规定和本平台相关协议和规则，正当、合理、善意地使用本平台。用户保证不得进行任何违反我国法律、法规及本平台相关协议和规则的行为，不得侵犯国家、集体、第三人的合法权益，否则用户自行承担因此产生的一切法律后果，本平台因此受到的损失，有权向用户追偿。\n" +
                "\t\t\t<br /><br />2. 您承诺在本平台发布的所有信息均正确、真实、有效和完整。\n" +
                "\t\t\t<br /><br />3. 您不可试图以破解或盗用密码、非法侵入或其他任何非法方式，访问本平台未授权您的任何功能和服务，或链接至本平台服务器、任何其他系统及网络。\n" +
                "\t\t\t<br /><br />4. 您不得使用扫描、测试本平台及链接至本平台任何网络的弱点，也不可违反本平台及链接至本平台任何网络的安全或认证措施。您不可反向查找、追踪或尝试追踪任何关于本平台任何其他用户的信息，包括任何非您所有账户的来源；或为获取非经本平台授权允许的除您个人信息以外的其他用户的任何信息，包括但不限于其他用户向本平台提供的身份证明、商业信息等。\n" +
                "\t\t\t<br /><br />5. 您承诺不使用任何行为或方式，在本平台基础架构、系统或网络上，存储不合理或不成比例的大量数据；不使用任何设备、软件或程序，干扰或试图干扰本平台的正常运行或本平台进行的任何交易，干扰或试图干扰他人使用本平台。\n" +
                "\t\t\t<br /><br />6. 本平台保证在其能力范围内尽到一般性谨慎义务，对用户的身份进行核实和认证。\n" +
                "\t\t\t<br /><br />7. 本平台有权禁止的行为包含但不限于：用户使用任何“抓取页面”、“深层链接”、“机器人”等其他自动程序或类似程序、算法、方法方式，以访问、获取、复制或监测本平台任何部分及内容；用户以任何方式复制、规避本平台或任何内容的导航结构及介绍；用户通过非本平台授权的方式，取得或试图取得任何资料、文件或信息。\n" +
                "\t\t\t<br /><br /><strong>五、 免责声明?</strong>\n" +
                "\t\t\t<br /><br />1.本平台保留在任何时候不经通知进行以下行为的权利：\n" +
                "\t\t\t<br /><br />(1) 修改、中止或终止本平台手机APP软件或其任何部分的运行或访问；\n" +
                "\t\t\t<br /><br />(2) 修改或变更本平台手机APP软件或其任何部分及任何适用规则或协议；?\n" +
                "\t\t\t<br /><br />(3) 在定期或非定期维护、升级系统、纠正错误等必要时期内，中断本平台或其任何部分的运行。\n" +
                "\t\t\t<br /><br />2.由于不可抗力或者因计算机病毒感染、黑客攻击等特殊外力侵扰，导致用户因使用本平台遭受任何损失的，本平台不承担任何法律责任。\n" +
                "\t\t\t<br /><br /><strong>六、 服务的变更及终止</strong>\n" +
                "\t\t\t<br /><br />1. 您或本平台可随时根据实际情况中断一项或多项网络服务。本平台随时中断服务不需对任何用户或第三方负责。您对本平台修改、变更的条款修改有异议，或对本平台的服务不满，可以行使如下权利：\n" +
                "\t\t\t<br /><br />（1）停止使用本平台的服务。\n" +
                "\t\t\t<br /><br />（2）通告本平台停止对您的服务。结束服务后，您使用网络服务的权利马上终止，您无权使用本平台，本平台也无义务传送任何未处理的信息或未完成的服务给您或第三方。\n" +
                "\t\t\t<br /><br />2. 如您擅自使用本平台的标识，以本平台名义从事有关活动，本平台有权单方终止提供服务。\n" +
                "\t\t\t<br /><br />3.如您在本平台发布信息时违反国家有关的法律、法规、政策及国际条约和惯例的，发布明显带有对示例远帆、本平台非讨论性、恶意攻击性或错误导向性文章的，发布有损示例远帆、本平台声誉或商业利益文章的，本平台有权单方终止提供服务。\n" +
                "\t\t\t<br /><br /><strong>七、 侵权投诉</strong>\n" +
                "\t\t\t<br /><br />1.任何第三方认为，用户利用本平台侵害本人民事权益或实施侵权行为的，包括但不限于侮辱、诽谤、侵犯其知识产权等，被侵权人有权书面通知本平台采取删除、屏蔽、断开链接等必要措施，并对通知书的真实性负责。通知书应当包含下列内容：\n" +
                "\t\t\t<br /><br />（1）权利人的姓名（名称）、联系方式和地址；\n" +
                "\t\t\t<br /><br />（2）要求删除或者断开链接的侵权作品、表演、录音录像制品的名称和网络地址；\n" +
                "\t\t\t<br /><br />（3）构成侵权的初步证明材料。\n" +
                "\t\t\t<br /><br />2.本平台提醒用户注意：请保证侵权投诉的真实性、合法性，否则，用户须承担由此产生的全部法律责任（包括但不限于经济责任）。\n" +
                "\t\t\t<br /><br /><strong>八、其他</strong>\n" +
                "\t\t\t<br /><br />1.因用户使用本平台而引起的一切争议、权利主张或其它事项，均受中华人民共和国法律的管辖。\n" +
                "\t\t\t<br /><br />2.用户和本平台发生争议的，应首先本着诚信原则通过协商加以解决。如果协商不成，则应向示例远帆运输集团所在地有管辖权的人民法院提起诉讼。\n" +
                "\t\t\t <p style=\"text-align: right;\">更新时间：2017年06月08日</p>                                                \n" +
                "\t\t</div>\n" +
                "\t</body>\n" +
                " \n" +
                "</html>","text/html", "utf-8", null);
    }
}
