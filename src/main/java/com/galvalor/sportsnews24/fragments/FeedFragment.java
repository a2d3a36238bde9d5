/*
 * Shows one news item: title, category, publication date, credit, picture and HTML description,
 * plus a source logo that links to the source's home page. The item, its Subscription and a
 * service name arrive either as fragment arguments or from saved instance state. onStart passes
 * them to updateFeedView, which fills the views made in onCreateView. updateFeedView keeps what it
 * shows in fields, and onSaveInstanceState writes those fields under the keys onCreateView reads,
 * so a recreated fragment redraws the same item. A Subscription carried by the Feed itself wins
 * over the one passed in.
 */
package com.galvalor.sportsnews24.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvalor.sportsnews24.R;
import com.galvalor.sportsnews24.WebViewActivity;
import com.galvalor.sportsnews24.classes.Feed;
import com.galvalor.sportsnews24.classes.Subscription;
import com.galvalor.sportsnews24.resources.ProjectIntegerConstants;
import com.galvalor.sportsvaultutils.imageutils.EmptyImageGetter;
import com.galvalor.sportsvaultutils.utils.Utils;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Class Name: FeedFragment <p/>
 */
public class FeedFragment extends Fragment {

    /**
     * Constant String TAG.
     */
    private static final String TAG = "FeedFragment";

    /**
     * Image getter used when rendering the feed description, so embedded images are not loaded.
     */
    private static final EmptyImageGetter EMPTY_IMAGE_GETTER = new EmptyImageGetter();

    /**
     * Activity objActivity.
     */
    private Activity objActivity;

    /**
     * Context objContext.
     */
    private Context objContext;

    /**
     * View objFeedView.
     */
    private View objFeedView;

    /**
     * ImageView imgService.
     */
    private ImageView imgService;

    /**
     * int intServiceHeight.
     */
    private int intServiceHeight;

    /**
     * int intServiceWidth.
     */
    private int intServiceWidth;

    /**
     * TextView txtTitle.
     */
    private TextView txtTitle;

    /**
     * TextView txtCategory.
     */
    private TextView txtCategory;

    /**
     * TextView txtReadStory.
     */
    private TextView txtReadStory;

    /**
     * TextView txtCredit.
     */
    private TextView txtCredit;

    /**
     * TextView txtContent.
     */
    private TextView txtContent;

    /**
     * TextView txtVisitWebSite.
     */
    private TextView txtVisitWebSite;

    /**
     * TextView txtPubDate.
     */
    private TextView txtPubDate;

    /**
     * ImageView imgFeed.
     */
    private ImageView imgFeed;

    /**
     * Feed objFeed.
     */
    private Feed objFeed;

    /**
     * Subscription objSubscription.
     */
    private Subscription objSubscription;

    /**
     * String strService.
     */
    private String strService;

    /**
     * SimpleDateFormat objFromFormat.
     */
    private SimpleDateFormat objFromFormat;

    /**
     * DateFormat objToFormatDate.
     */
    private DateFormat objToFormatDate;

    /**
     * StringBuilder strTeamName.
     */
    private StringBuilder strTeamName;

    /**
     * String strHomePage.
     */
    private String strHomePage;

    /**
     * Method  onCreateView.
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        objActivity = getActivity();
        // Saved state is read before any view exists, so onStart can redraw the item when no
        // arguments are set; the keys match onSaveInstanceState.
        if (savedInstanceState != null) {
            objFeed = savedInstanceState.getParcelable("feed");
            objSubscription = savedInstanceState.getParcelable("subscription");
            strService = savedInstanceState.getString("service");
        }

        objFromFormat = new SimpleDateFormat("EEE, dd MMM yyyy kk:mm:ss Z", Locale.ENGLISH);
        objToFormatDate = new SimpleDateFormat("EEE, d MMM yyyy");

        // Inflate the view for this fragment
        // use "activity_feed.xml" as its layout.
        View rootView = inflater.inflate(R.layout.activity_feed, null, false);

        // get a reference to the views within the activity_feed.xml file
        objFeedView = rootView.findViewById(R.id.lytFeed);
        imgService = rootView.findViewById(R.id.imgService);
        // These views start INVISIBLE, which keeps their layout space while empty. updateFeedView
        // later switches each one to VISIBLE or GONE depending on what the feed provides.
        imgService.setVisibility(View.INVISIBLE);
        txtTitle = rootView.findViewById(R.id.txtTitle);
        txtCategory = rootView.findViewById(R.id.txtCategory);
        txtCategory.setVisibility(View.INVISIBLE);
        txtCredit = rootView.findViewById(R.id.txtCredit);
        txtCredit.setVisibility(View.INVISIBLE);
        txtPubDate = rootView.findViewById(R.id.txtPubDate);
        txtContent = rootView.findViewById(R.id.txtContent);
        txtContent.setVisibility(View.INVISIBLE);
        imgFeed = rootView.findViewById(R.id.imgFeed);
        imgFeed.setVisibility(View.INVISIBLE);
        txtReadStory = rootView.findViewById(R.id.txtReadStory);
        txtReadStory.setVisibility(View.INVISIBLE);
        txtVisitWebSite = rootView.findViewById(R.id.txtVisitWebSite);
        txtVisitWebSite.setVisibility(View.INVISIBLE);

        // The root view's context is kept for the read-story click handler, which builds its
        // Intent from it.
        objContext = rootView.getContext();

        // Return the fragment view
        return rootView;
    }


    /**
     * Method  onStart.
     */
    @Override
    public void onStart() {
        super.onStart();

        // During startup, check if arguments are passed to the fragment.
        // this is the way to know first launch or return to feed view
        Bundle objExtras = getArguments();

        // Arguments take precedence, so when they are set the restored fields are replaced by the
        // argument values on every start. With neither arguments nor a restored Feed, nothing is
        // drawn and the views stay as onCreateView left them.
        try {
            if (objExtras != null) {
                // set feed details from bundle
                updateFeedView(objExtras.getParcelable("feed"),
                        objExtras.getParcelable("subscription"),
                        objExtras.getString("service"));
            } else {
                // initialize the view with saved feed details
                if (objFeed != null) {
                    updateFeedView(objFeed, objSubscription, strService);
                }
            }
        } catch (ParseException pobjParseException) {
            // updateFeedView shows a pubDate that does not parse as given, so this is not
            // expected.
            pobjParseException.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Method  updateFeedView.
     *
     * @param objFeed (Feed)
     * @throws java.text.ParseException
     */
    public void updateFeedView(Feed objFeed, Subscription objSubscription,String strService) throws ParseException {

        // set instance variables
        this.objFeed = objFeed;
        this.objSubscription = objSubscription;
        this.strService=strService;
        // A Subscription on the Feed overrides both parameters, and its getService() then drives
        // the asset name and the date format below.
        if (this.objFeed.getSubscription() != null) {
            this.objSubscription = this.objFeed.getSubscription();
            this.strService = this.objSubscription.getService();
        }

        StringBuilder strAssetName = new StringBuilder();
        // The logo is an asset named after the service; for example, service abc gives
        // subscriptions/feed/abc.jpg.
        strAssetName.append("subscriptions/feed/").append(this.strService).append(".jpg");

        // Without a Subscription, the home page and logo size come from five fixed service names
        // compared ignoring case. Any other name leaves strHomePage and both sizes as an earlier
        // call set them; on a first call that is null and 0 by 0.
        if (this.objSubscription == null) {
            if (this.strService.equalsIgnoreCase("yahoo")) {
                strHomePage = "http://sports.yahoo.com/";
                intServiceHeight = ProjectIntegerConstants.SERVICE_HEIGHT_YAHOO;
                intServiceWidth = ProjectIntegerConstants.SERVICE_WIDTH_YAHOO;
            } else if (this.strService.equalsIgnoreCase("espn")) {
                strHomePage = "http://espn.go.com/";
                intServiceHeight = ProjectIntegerConstants.SERVICE_HEIGHT_ESPN;
                intServiceWidth = ProjectIntegerConstants.SERVICE_WIDTH_ESPN;
            } else if (this.strService.equalsIgnoreCase("fox")) {
                strHomePage = "http://www.foxnews.com/sports/";
                intServiceHeight = ProjectIntegerConstants.SERVICE_HEIGHT_FOX;
                intServiceWidth = ProjectIntegerConstants.SERVICE_WIDTH_FOX;
            } else if (this.strService.equalsIgnoreCase("cbs")) {
                strHomePage = "http://www.cbssports.com";
                intServiceHeight = ProjectIntegerConstants.SERVICE_HEIGHT_CBS;
                intServiceWidth = ProjectIntegerConstants.SERVICE_WIDTH_CBS;
            } else if (this.strService.equalsIgnoreCase("espnfc")) {
                strHomePage = "http://espnfc.com/";
                intServiceHeight = ProjectIntegerConstants.SERVICE_HEIGHT_ESPN_FC;
                intServiceWidth = ProjectIntegerConstants.SERVICE_WIDTH_ESPN_FC;
            }
            if (Utils.isLargeScreenDevice(objActivity)) {
                // Large screens get 75% of the nominal size, truncated by the int cast. A height
                // of 100 becomes 75, and one of 133 becomes 99 because 99.75 is cut down.
                imgService.getLayoutParams().height = (int) (intServiceHeight * 0.75);
                imgService.getLayoutParams().width = (int) (intServiceWidth * 0.75);
            } else {
                imgService.getLayoutParams().height = intServiceHeight;
                imgService.getLayoutParams().width = intServiceWidth;
            }

        } else {
            // A Subscription supplies its own home page and logo size, which are scaled the same
            // way on large screens.
            strHomePage = this.objSubscription.getHomePage();
            if (Utils.isLargeScreenDevice(objActivity)) {
                imgService.getLayoutParams().height = (int) (this.objSubscription.getImageHeight() * 0.75);
                imgService.getLayoutParams().width = (int) (this.objSubscription.getImageWidth() * 0.75);
            } else {
                imgService.getLayoutParams().height = this.objSubscription.getImageHeight();
                imgService.getLayoutParams().width = this.objSubscription.getImageWidth();
            }
        }
        // The drawable is set and shown in both branches, at whatever size the layout params above
        // impose.
        Drawable objDrawable = Utils.getDrawable(this.getActivity(), strAssetName.toString());
        imgService.setVisibility(View.VISIBLE);
        imgService.setImageDrawable(objDrawable);

        imgService.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // strHomePage is read when the logo is tapped, not when the listener is made, so
                // the page that opens comes from the latest updateFeedView call.
                Intent objWebViewActivity = new Intent(FeedFragment.this.getActivity(), WebViewActivity.class);
                objWebViewActivity.setAction(Intent.ACTION_VIEW);
                objWebViewActivity.addCategory(Intent.CATEGORY_BROWSABLE);
                objWebViewActivity.putExtra("webviewTitle", "");
                objWebViewActivity.putExtra("webviewUrl", strHomePage);
                startActivity(objWebViewActivity);
            }
        });

        txtTitle.setText(this.objFeed.getTitle());

        //category element
        if (this.objFeed.getCategory() == null) {
            txtCategory.setVisibility(View.GONE);
        } else {
            txtCategory.setVisibility(View.VISIBLE);
            txtCategory.setText(this.objFeed.getCategory());
        }

        txtReadStory.setVisibility(View.VISIBLE);
        txtReadStory.setText(getResources().getString(R.string.text_read_story));
        txtReadStory.setClickable(true);
        // Each call sets a new listener, which replaces the earlier one.
        txtReadStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View pobjView) {
                Intent objWebViewActivity = new Intent(objContext, WebViewActivity.class);
                objWebViewActivity.putExtra("webviewTitle", "");
                // The link is checked at tap time; a null link shows a short error toast and no
                // activity starts.
                if (FeedFragment.this.objFeed.getLink() == null) {
                    Toast.makeText(getActivity(), R.string.error_unable_to_load_story, Toast.LENGTH_SHORT).show();
                } else {
                    objWebViewActivity.putExtra("webviewUrl", FeedFragment.this.objFeed.getLink());
                    startActivity(objWebViewActivity);
                }
            }
        });

        // The input date pattern depends on the service. This one name uses abbreviated month,
        // day, year and 12-hour time with an AM/PM marker in US English; all others use weekday,
        // day, month, 24-hour time and a zone.
        if (this.strService.equalsIgnoreCase("espnfc")) {
            objFromFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.US);
        } else {
            objFromFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        }
        // Parsing is strict, so text such as an hour of 25 raises ParseException instead of
        // rolling over, and the catch below shows the raw string.
        objFromFormat.setLenient(false);
        objToFormatDate = new SimpleDateFormat("EEE, d MMM yyyy");
        objToFormatDate.setLenient(false);

        // format pubDate; a date that does not parse is shown as it came, and the rest of the
        // view is still filled
        try {
            Date dtePubDate = objFromFormat.parse(this.objFeed.getPubDate());

            txtPubDate.setText(objToFormatDate.format(dtePubDate));
        } catch (ParseException pobjParseException) {
            // The unparsed pubDate is shown verbatim, so the date view always gets some text.
            txtPubDate.setText(this.objFeed.getPubDate());
        }

        //credit element
        if (this.objFeed.getCredit() == null) {
            // GONE, not INVISIBLE, so a missing credit takes no space.
            txtCredit.setVisibility(View.GONE);
        } else {
            txtCredit.setVisibility(View.VISIBLE);
            txtCredit.setText(this.objFeed.getCredit());
        }
        
        //image element
        if (Utils.isLargeScreenDevice(objActivity)) {
            // A plain placeholder is loaded first so a picture from an earlier item is replaced at
            // once. It is light gray on large screens and white elsewhere, matching the
            // placeholder used while the real image loads.
            Picasso.with(objActivity).load(R.drawable.placeholder_light_gray).into(imgFeed);
        } else {
            Picasso.with(objActivity).load(R.drawable.placeholder_white).into(imgFeed);
        }
       // The picture is hidden when the Feed has no image, the image has no URL, or the URL is
       // empty; only a non-empty URL reaches Picasso.
       if (this.objFeed.getImage() != null) {
            if (this.objFeed.getImage().getUrl() == null) {
                imgFeed.setVisibility(View.GONE);
            } else if (this.objFeed.getImage().getUrl().isEmpty()) {
                imgFeed.setVisibility(View.GONE);
            } else {
                imgFeed.setVisibility(View.VISIBLE);
                if (Utils.isLargeScreenDevice(objActivity)) {
                    // The target size is used when the feed gives no width or height, or one that
                    // is not a whole number.
                    int intTargetWidth = ProjectIntegerConstants.TARGET_WIDTH;
                    int intTargetHeight = ProjectIntegerConstants.TARGET_HEIGHT;
                    // Width and height are parsed inside one try, so a bad width skips the height
                    // and both keep their targets. A width of 640 with a height of abc keeps 640
                    // and the target height.
                    try {
                        if (this.objFeed.getImage().getWidthAsString() != null) {
                            intTargetWidth = Integer.parseInt(this.objFeed.getImage().getWidthAsString());
                        }
                        if (this.objFeed.getImage().getHeightAsString() != null) {
                            intTargetHeight = Integer.parseInt(this.objFeed.getImage().getHeightAsString());
                        }
                    } catch (NumberFormatException pobjNumberFormatException) {
                        // keep the size given so far
                    }
                    // On large screens the image is decoded at the chosen size and cropped to it
                    // around the centre.
                    Picasso.with(objActivity)
                            .load(this.objFeed.getImage().getUrl())
                            .placeholder(R.drawable.placeholder_light_gray)
                            .centerCrop()
                            .resize(intTargetWidth, intTargetHeight)
                            .into(imgFeed);
                } else {
                    // fit() waits for imgFeed's measured size and scales to it, and centerCrop
                    // trims the overflow.
                    Picasso.with(objActivity)
                            .load(this.objFeed.getImage().getUrl())
                            .placeholder(R.drawable.placeholder_white)
                            .fit().centerCrop()
                            .into(imgFeed);
                }
            }
        }else{
           imgFeed.setVisibility(View.GONE);
       }
        

        //content element
        if (this.objFeed.getDescription() == null) {
            txtContent.setVisibility(View.GONE);
        } else {
            txtContent.setVisibility(View.VISIBLE);
            // With a null tag handler, tags that Html.fromHtml does not know add no formatting.
            Spanned objHtmlSpan = Html.fromHtml(this.objFeed.getDescription(),EMPTY_IMAGE_GETTER,null);
            txtContent.setText(objHtmlSpan);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores what updateFeedView last showed; if it never ran, nulls are saved and the
        // recreated fragment draws nothing until arguments arrive.
        outState.putParcelable("feed", objFeed);
        outState.putParcelable("subscription", objSubscription);
        outState.putString("service", strService);
    }

}
