/*
 * Runs the home screen: it binds the layout, shows whether a Firebase user is signed in, and wires
 * a set of feature buttons plus a side drawer whose entries open the same screens. It also loads
 * two web ads. onCreate must call setContentView, then FirebaseApp.initializeApp, then initialize,
 * then initializeLogic, because initialize looks up the views and the FirebaseAuth instance and
 * assigns the request listeners that initializeLogic hands to the two network probes. Most
 * navigation goes through the one shared navigate intent. The exit dialog uses its own int2
 * intent, and the share buttons build a fresh send intent on each click. Each ad is shown only
 * after its probe request answers: the banner lives in weblinear and the popup in adpoplinear. The
 * popup swaps visibility with the main scroll view, so after every shown step exactly one of the
 * two is visible.
 */
package com.caldelio.catfishfarmmanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * onCreate is the entry point, and onBackPressed is overridden so that leaving the screen always
 * passes through a confirmation dialog rather than closing directly.
 */
public class HomepageActivity extends AppCompatActivity {
	
	private String your_version = "";
	private String Title = "";
	private String Message = "";
	private String package_name = "";
	/**
	 * shareSubject and shareText are rebuilt in full on every share click before they go into the
	 * send intent, so whatever they held before a click never reaches the shared message.
	 */
	private String shareSubject = "";
	private String shareText = "";
	private String latest_version = "";
	private HashMap<String, Object> notification_map = new HashMap<>();
	private HashMap<String, Object> map = new HashMap<>();
	private HashMap<String, Object> map2 = new HashMap<>();
	private ArrayList<HashMap<String, Object>> map1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> notification_maplist = new ArrayList<>();
	private ArrayList<String> spinner = new ArrayList<>();
	
	private Toolbar _toolbar;
	/**
	 * The drawer is driven by the ActionBarDrawerToggle built in initialize, which keeps the
	 * toolbar's drawer indicator in step with whether the drawer is open.
	 */
	private DrawerLayout _drawer;
	
	/**
	 * vscroll1 and adpoplinear swap visibility as a pair in every handler that touches them: when
	 * one is set VISIBLE the other is set GONE.
	 */
	private ScrollView vscroll1;
	private ImageView imageview1;
	private LinearLayout weblinear;
	private Button stockrate;
	private Button estimatefeed;
	private Button dailyfeed;
	private Button automaticdrug;
	private Button treatment;
	private Button production_req;
	private Button feedformula;
	private Button training;
	private Button duagnosis_and_treatm;
	private Button feedformulasamples;
	private Button about;
	private Button contact;
	private Button share;
	/**
	 * Banner WebView whose client compares every page start against the address held in webtext,
	 * so that only that one page is ever shown inside it.
	 */
	private WebView adblock;
	/**
	 * Hidden TextView used as the store for the banner's home address; initializeLogic writes it
	 * before the banner request starts, and the banner listener and client read it back.
	 */
	private TextView webtext;
	private TextView welcome;
	private ImageView login;
	private ImageView signout;
	private LinearLayout adpoplinear;
	private TextView close;
	/**
	 * Popup WebView; its client shows the popup container only after a load finishes and sends any
	 * other address to an external viewer.
	 */
	private WebView adpop;
	private LinearLayout linear23;
	private LinearLayout linear13;
	private LinearLayout warning;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private LinearLayout linear12;
	private LinearLayout linear9;
	private LinearLayout linear8;
	private LinearLayout linear10;
	private LinearLayout linear19;
	private LinearLayout linear14;
	private LinearLayout linear18;
	private LinearLayout linear15;
	private LinearLayout linear11;
	private LinearLayout linear22;
	private LinearLayout linear21;
	private LinearLayout _drawer_linear2;
	private Button button14;
	private LinearLayout _drawer_linear7;
	private LinearLayout _drawer_linear8;
	private ImageView _drawer_home;
	private LinearLayout _drawer_stockrate2;
	private TextView _drawer_stockrate;
	private LinearLayout _drawer_treatmentdose2;
	private TextView _drawer_treatmentdose;
	private LinearLayout _drawer_autotreatmentdose;
	private TextView _drawer_autodose;
	private LinearLayout _drawer_productionbudget;
	private TextView _drawer_productionrequiremen;
	private LinearLayout _drawer_dailyfeedratio;
	private TextView _drawer_dailyfeed;
	private LinearLayout _drawer_totalfeedproduction;
	private TextView _drawer_productionfeed;
	private LinearLayout _drawer_feedformulagen;
	private TextView _drawer_feedcalc;
	private LinearLayout _drawer_samplefeed;
	private LinearLayout _drawer_training;
	private LinearLayout _drawer_disease;
	private TextView _drawer_about;
	private TextView _drawer_contactus;
	private TextView _drawer_share;
	private ScrollView _drawer_vscroll1;
	private LinearLayout _drawer_linear1;
	private ImageView _drawer_imageview11;
	private TextView _drawer_textview1;
	private ImageView _drawer_imageview2;
	private ImageView _drawer_imageview6;
	private ImageView _drawer_imageview7;
	private ImageView _drawer_imageview8;
	private ImageView _drawer_imageview9;
	private ImageView _drawer_imageview18;
	private TextView _drawer_textview10;
	private ImageView _drawer_imageview14;
	private TextView _drawer_textview6;
	private ImageView _drawer_imageview16;
	private TextView _drawer_textview8;
	private ImageView _drawer_imageview15;
	private TextView _drawer_textview7;
	private ImageView _drawer_imageview17;
	private TextView _drawer_textview11;
	private ImageView _drawer_imageview10;
	private ImageView _drawer_imageview12;
	
	private AlertDialog.Builder dialog;
	private AlertDialog.Builder dialog2;
	/**
	 * Two separate RequestNetwork probes, one per ad: adpopup checks the popup page and ad checks
	 * the banner page, each reporting to its own listener assigned in initialize.
	 */
	private RequestNetwork adpopup;
	private RequestNetwork.RequestListener _adpopup_request_listener;
	private RequestNetwork ad;
	private RequestNetwork.RequestListener _ad_request_listener;
	/**
	 * Obtained in initialize, after onCreate has already run FirebaseApp.initializeApp, so the
	 * default Firebase app exists when the instance is requested.
	 */
	private FirebaseAuth auth;
	/**
	 * Completion listeners for the auth operations, all assigned in initialize; each body reads
	 * only the task's outcome into locals.
	 */
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	private OnCompleteListener<Void> auth_updateEmailListener;
	private OnCompleteListener<Void> auth_updatePasswordListener;
	private OnCompleteListener<Void> auth_emailVerificationSentListener;
	private OnCompleteListener<Void> auth_deleteUserListener;
	private OnCompleteListener<AuthResult> auth_phoneAuthListener;
	private OnCompleteListener<Void> auth_updateProfileListener;
	private OnCompleteListener<AuthResult> auth_googleSignInListener;
	private AlertDialog.Builder notification;
	
	/**
	 * One Intent is shared by nearly every click handler and is never reset. Action, data and the
	 * "fg" extra set by one handler stay on it for the next launch; a launch by address clears the
	 * target class, so it goes to the address it sets.
	 */
	private Intent navigate = new Intent();
	/**
	 * int2 is used only by initializeLogic and the exit dialog; the FLAG_ACTIVITY_CLEAR_TOP set on
	 * it in initializeLogic stays for every later launch through it.
	 */
	private Intent int2 = new Intent();
	private Intent share2 = new Intent();
	private Intent update = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize, since every findViewById there would
		// otherwise return null and the listener setup would fail.
		setContentView(R.layout.homepage);
		// Firebase is initialised before initialize calls FirebaseAuth.getInstance and before
		// initializeLogic reads the current user.
		FirebaseApp.initializeApp(this);
		initialize(_savedInstanceState);
		// initializeLogic runs last because it passes _adpopup_request_listener and
		// _ad_request_listener to the probes; if it ran first those fields would still be null.
		initializeLogic();
	}
	
	/**
	 * Looks up every view and attaches click, web and request listeners; it starts no network or
	 * sign-in work itself, which is left to initializeLogic.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// Enables the action bar's home button so the toolbar shows a navigation icon.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The navigation button is routed to onBackPressed, so pressing it opens the same exit
		// confirmation as the back key.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// Both description string ids are the app name; the toggle uses them as the accessibility
		// text for opening and closing the drawer.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(HomepageActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// syncState sets the indicator to match the drawer's current open or closed state right
		// after the toggle is attached.
		_toggle.syncState();
		
		// Drawer rows are looked up inside _nav_view rather than the whole window because ids such
		// as stockrate, about, share, training, dailyfeed and vscroll1 also exist in the main
		// layout; a window-wide lookup could return the main view instead of the drawer one.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		weblinear = (LinearLayout) findViewById(R.id.weblinear);
		stockrate = (Button) findViewById(R.id.stockrate);
		estimatefeed = (Button) findViewById(R.id.estimatefeed);
		dailyfeed = (Button) findViewById(R.id.dailyfeed);
		automaticdrug = (Button) findViewById(R.id.automaticdrug);
		treatment = (Button) findViewById(R.id.treatment);
		production_req = (Button) findViewById(R.id.production_req);
		feedformula = (Button) findViewById(R.id.feedformula);
		training = (Button) findViewById(R.id.training);
		duagnosis_and_treatm = (Button) findViewById(R.id.duagnosis_and_treatm);
		feedformulasamples = (Button) findViewById(R.id.feedformulasamples);
		about = (Button) findViewById(R.id.about);
		contact = (Button) findViewById(R.id.contact);
		share = (Button) findViewById(R.id.share);
		adblock = (WebView) findViewById(R.id.adblock);
		// JavaScript and zoom are enabled on both ad WebViews here, before any page is loaded; the
		// pages themselves are loaded later, from the probe callbacks.
		adblock.getSettings().setJavaScriptEnabled(true);
		adblock.getSettings().setSupportZoom(true);
		webtext = (TextView) findViewById(R.id.webtext);
		welcome = (TextView) findViewById(R.id.welcome);
		login = (ImageView) findViewById(R.id.login);
		signout = (ImageView) findViewById(R.id.signout);
		adpoplinear = (LinearLayout) findViewById(R.id.adpoplinear);
		close = (TextView) findViewById(R.id.close);
		adpop = (WebView) findViewById(R.id.adpop);
		adpop.getSettings().setJavaScriptEnabled(true);
		adpop.getSettings().setSupportZoom(true);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		warning = (LinearLayout) findViewById(R.id.warning);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		button14 = (Button) findViewById(R.id.button14);
		_drawer_home = (ImageView) _nav_view.findViewById(R.id.home);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_stockrate2 = (LinearLayout) _nav_view.findViewById(R.id.stockrate2);
		_drawer_treatmentdose2 = (LinearLayout) _nav_view.findViewById(R.id.treatmentdose2);
		_drawer_autotreatmentdose = (LinearLayout) _nav_view.findViewById(R.id.autotreatmentdose);
		_drawer_productionbudget = (LinearLayout) _nav_view.findViewById(R.id.productionbudget);
		_drawer_linear7 = (LinearLayout) _nav_view.findViewById(R.id.linear7);
		_drawer_dailyfeedratio = (LinearLayout) _nav_view.findViewById(R.id.dailyfeedratio);
		_drawer_totalfeedproduction = (LinearLayout) _nav_view.findViewById(R.id.totalfeedproduction);
		_drawer_linear8 = (LinearLayout) _nav_view.findViewById(R.id.linear8);
		_drawer_feedformulagen = (LinearLayout) _nav_view.findViewById(R.id.feedformulagen);
		_drawer_samplefeed = (LinearLayout) _nav_view.findViewById(R.id.samplefeed);
		_drawer_training = (LinearLayout) _nav_view.findViewById(R.id.training);
		_drawer_disease = (LinearLayout) _nav_view.findViewById(R.id.disease);
		_drawer_about = (TextView) _nav_view.findViewById(R.id.about);
		_drawer_contactus = (TextView) _nav_view.findViewById(R.id.contactus);
		_drawer_share = (TextView) _nav_view.findViewById(R.id.share);
		_drawer_vscroll1 = (ScrollView) _nav_view.findViewById(R.id.vscroll1);
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_imageview11 = (ImageView) _nav_view.findViewById(R.id.imageview11);
		_drawer_textview1 = (TextView) _nav_view.findViewById(R.id.textview1);
		_drawer_imageview2 = (ImageView) _nav_view.findViewById(R.id.imageview2);
		_drawer_stockrate = (TextView) _nav_view.findViewById(R.id.stockrate);
		_drawer_imageview6 = (ImageView) _nav_view.findViewById(R.id.imageview6);
		_drawer_treatmentdose = (TextView) _nav_view.findViewById(R.id.treatmentdose);
		_drawer_imageview7 = (ImageView) _nav_view.findViewById(R.id.imageview7);
		_drawer_autodose = (TextView) _nav_view.findViewById(R.id.autodose);
		_drawer_imageview8 = (ImageView) _nav_view.findViewById(R.id.imageview8);
		_drawer_productionrequiremen = (TextView) _nav_view.findViewById(R.id.productionrequiremen);
		_drawer_imageview12 = (ImageView) _nav_view.findViewById(R.id.imageview12);
		_drawer_feedcalc = (TextView) _nav_view.findViewById(R.id.feedcalc);
		_drawer_imageview9 = (ImageView) _nav_view.findViewById(R.id.imageview9);
		_drawer_dailyfeed = (TextView) _nav_view.findViewById(R.id.dailyfeed);
		_drawer_imageview10 = (ImageView) _nav_view.findViewById(R.id.imageview10);
		_drawer_productionfeed = (TextView) _nav_view.findViewById(R.id.productionfeed);
		_drawer_imageview18 = (ImageView) _nav_view.findViewById(R.id.imageview18);
		_drawer_textview10 = (TextView) _nav_view.findViewById(R.id.textview10);
		_drawer_imageview14 = (ImageView) _nav_view.findViewById(R.id.imageview14);
		_drawer_textview6 = (TextView) _nav_view.findViewById(R.id.textview6);
		_drawer_imageview16 = (ImageView) _nav_view.findViewById(R.id.imageview16);
		_drawer_textview8 = (TextView) _nav_view.findViewById(R.id.textview8);
		_drawer_imageview15 = (ImageView) _nav_view.findViewById(R.id.imageview15);
		_drawer_textview7 = (TextView) _nav_view.findViewById(R.id.textview7);
		_drawer_imageview17 = (ImageView) _nav_view.findViewById(R.id.imageview17);
		_drawer_textview11 = (TextView) _nav_view.findViewById(R.id.textview11);
		// These builders are created once and reused; each time a dialog is shown, its title,
		// message and buttons are set on the shared builder just before create().
		dialog = new AlertDialog.Builder(this);
		dialog2 = new AlertDialog.Builder(this);
		// Both probes are bound to this activity; which one answers decides whether the banner or
		// the popup listener runs.
		adpopup = new RequestNetwork(this);
		ad = new RequestNetwork(this);
		auth = FirebaseAuth.getInstance();
		notification = new AlertDialog.Builder(this);
		
		// Tapping the banner area opens the fixed store address in whatever app handles it.
		weblinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanagerpremium"));
				// setComponent(null) is needed because an earlier handler may have set a class on
				// navigate, and an explicit component takes precedence over the address.
				navigate.setComponent(null);
				startActivity(navigate);
			}
		});
		
		// Links clicked inside the banner open externally; the banner page is then reloaded
		adblock.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, final String _url, Bitmap favicon) {
				// The check is exact string equality, so the banner address with a different
				// trailing slash or an added query still counts as a link and is sent out.
				if (!_url.equals(webtext.getText().toString())) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					navigate.setComponent(null);
					startActivity(navigate);
					// Reloading the home address right after handing the link out puts the banner
					// back on its own page; that reload passes the equality check and is not sent
					// out again.
					adblock.loadUrl(webtext.getText().toString());
				}
				super.onPageStarted(view, _url, favicon);
			}
			
			@Override
			public void onPageFinished(WebView view, String _url) {
				super.onPageFinished(view, _url);
			}
		});
		
		// Opens MainActivity on top of this screen without finishing it, unlike the sign-out path
		// below.
		login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), MainActivity.class);
				startActivity(navigate);
			}
		});
		
		signout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				dialog.setTitle("Sign Out");
				dialog.setMessage("Do you want to signout?");
				dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Sign-out happens before MainActivity starts, and finish removes this
						// screen so that back cannot return to a page still showing the old
						// account's greeting.
						FirebaseAuth.getInstance().signOut();
						navigate.setClass(getApplicationContext(), MainActivity.class);
						startActivity(navigate);
						finish();
					}
				});
				// No action is needed here: the dialog dismisses itself when any of its buttons is
				// pressed.
				dialog.setNegativeButton("Stay Logged In", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
				dialog.create().show();
			}
		});
		
		// Dismisses the popup ad by restoring the main scroll view and hiding the popup container.
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vscroll1.setVisibility(View.VISIBLE);
				adpoplinear.setVisibility(View.GONE);
			}
		});
		
		// Popup ad: shown once loaded, links clicked inside it open externally
		adpop.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, final String _url, Bitmap favicon) {
				// Every page start hides the popup and restores the main scroll view; the popup
				// appears again only once a load finishes.
				adpoplinear.setVisibility(View.GONE);
				vscroll1.setVisibility(View.VISIBLE);
				// Any address other than the ad page is opened externally, and the ad page is
				// reloaded; that reload starts with the ad page address, passes this check and
				// stays inside.
				if (!_url.equals("https://content.example/agr/adpage/")) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					navigate.setComponent(null);
					startActivity(navigate);
					adpop.loadUrl("https://content.example/agr/adpage/");
				}
				super.onPageStarted(view, _url, favicon);
			}
			
			@Override
			public void onPageFinished(WebView view, String _url) {
				// The popup becomes visible only when a load has finished, and it covers the
				// screen by hiding the main scroll view until close is tapped.
				adpoplinear.setVisibility(View.VISIBLE);
				vscroll1.setVisibility(View.GONE);
				// The same address check is repeated on finish, so a load that ends on an address
				// other than the ad page is also sent out and the ad page reloaded.
				if (!_url.equals("https://content.example/agr/adpage/")) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					navigate.setComponent(null);
					startActivity(navigate);
					adpop.loadUrl("https://content.example/agr/adpage/");
				}
				super.onPageFinished(view, _url);
			}
		});
		
		// Each feature button sets ACTION_VIEW and an explicit class on navigate; the drawer
		// entries further down repeat the same button-to-screen mapping, so a new screen needs
		// both entries updated.
		stockrate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), StockrateActivity.class);
				startActivity(navigate);
			}
		});
		
		estimatefeed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), FeedquantityandratioActivity.class);
				startActivity(navigate);
			}
		});
		
		dailyfeed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), DailyfeedratioActivity.class);
				startActivity(navigate);
			}
		});
		
		automaticdrug.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), CustomizeddrugsActivity.class);
				startActivity(navigate);
			}
		});
		
		treatment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TreatmentdosageActivity.class);
				startActivity(navigate);
			}
		});
		
		production_req.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), ProductionRequiremeActivity.class);
				startActivity(navigate);
			}
		});
		
		feedformula.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The page address goes in the "fg" extra; putExtra replaces the value from any
				// earlier click, so TrainingPageActivity receives only the latest address. The
				// four web-backed buttons differ only in this address.
				SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
				navigate.putExtra("fg", "https://content.example/agr/profeedformulagen/");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
				startActivity(navigate);
			}
		});
		
		training.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
				navigate.putExtra("fg", "https://content.example/agr/trainingandhatchery/");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
				startActivity(navigate);
			}
		});
		
		duagnosis_and_treatm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
				navigate.putExtra("fg", "https://content.example/agr/prodiseasediagnosis/");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
				startActivity(navigate);
			}
		});
		
		feedformulasamples.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
				navigate.putExtra("fg", "https://content.example/agr/profeedformulasamples/");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
				startActivity(navigate);
			}
		});
		
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), AboutActivity.class);
				startActivity(navigate);
			}
		});
		
		contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), ContactpageActivity.class);
				startActivity(navigate);
			}
		});
		
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The subject and body are fixed text; the drawer's share handler builds an
				// identical message, so any wording change must be made in both places.
				shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
				shareText = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager"
				+"\n"
				+            "Download this amazing app, CATFISH FARM MANAGER PRO. It's free."
				+"\n"
				+"\n" +            "This app will help you perform virtually all catfish production calculations. Including"
				+"\n" +            "** Stock rate calculation."
				+"\n" +            "**Pond water volume."
				+"\n" +            "**Daily feed ratio for your fish based on body weight."
				+"\n" +            "**Switching from one size of feed to another."
				+"\n" +            "**Calculate treatment dosage for your pond."
				+"\n" +            "** Estimate production need for 6 months."
				+"\n" +            "**Compute nutritional composition of any compounded feed."
				+"\n"
				+"\n" +            "IT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS."
				+                   
				
				"\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager";
				// A new intent is built here instead of reusing navigate, so no class, data or
				// "fg" extra left by other handlers is sent with the text; createChooser asks the
				// user to pick a receiving app each time.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
				sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
				startActivity(Intent.createChooser(sendIntent, "Share using"));
			}
		});
		
		// Listener for the popup probe; the response parameters are not read, and a response only
		// loads the ad page into adpop, whose client then controls visibility.
		_adpopup_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				adpop.loadUrl("https://content.example/agr/adpage/");
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// On a failed probe the popup stays hidden and the main scroll view stays shown,
				// keeping the one-visible rule.
				adpoplinear.setVisibility(View.GONE);
				vscroll1.setVisibility(View.VISIBLE);
			}
		};
		
		// Listener for the banner probe; a response reveals the banner area, and a failure keeps
		// it hidden so no empty web area is shown.
		_ad_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				weblinear.setVisibility(View.VISIBLE);
				// The address is read from webtext so that this load matches the banner client's
				// equality check exactly and stays inside the banner.
				adblock.loadUrl(webtext.getText().toString());
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				weblinear.setVisibility(View.GONE);
			}
		};
		
		// Starts HomepageActivity again through navigate, which carries no flags, so it opens on
		// top of the current screen.
		_drawer_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), HomepageActivity.class);
				startActivity(navigate);
			}
		});
		
		// The drawer entries from here on mirror the main feature buttons one for one, using the
		// same target classes and "fg" addresses.
		_drawer_stockrate2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), StockrateActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_treatmentdose2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TreatmentdosageActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_autotreatmentdose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), CustomizeddrugsActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_productionbudget.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), ProductionRequiremeActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_dailyfeedratio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), DailyfeedratioActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_totalfeedproduction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), FeedquantityandratioActivity.class);
				startActivity(navigate);
			}
		});
		
		// Same address and target as the main feedformula button; the two must be kept in step.
		_drawer_feedformulagen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
				navigate.putExtra("fg", "https://content.example/agr/profeedformulagen/");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_samplefeed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
				navigate.putExtra("fg", "https://content.example/agr/profeedformulasamples/");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_training.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
				navigate.putExtra("fg", "https://content.example/agr/trainingandhatchery/");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_disease.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
				navigate.putExtra("fg", "https://content.example/agr/prodiseasediagnosis/");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), AboutActivity.class);
				startActivity(navigate);
			}
		});
		
		_drawer_contactus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), ContactpageActivity.class);
				startActivity(navigate);
			}
		});
		
		// Builds the same subject and body as the main share button, and likewise uses a fresh
		// send intent.
		_drawer_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
				shareText = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager"
				+"\n"
				+            "Download this amazing app, CATFISH FARM MANAGER PRO. It's free."
				+"\n"
				+"\n" +            "This app will help you perform virtually all catfish production calculations. Including"
				+"\n" +            "** Stock rate calculation."
				+"\n" +            "**Pond water volume."
				+"\n" +            "**Daily feed ratio for your fish based on body weight."
				+"\n" +            "**Switching from one size of feed to another."
				+"\n" +            "**Calculate treatment dosage for your pond."
				+"\n" +            "** Estimate production need for 6 months."
				+"\n" +            "**Compute nutritional composition of any compounded feed."
				+"\n"
				+"\n" +            "IT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS."
				+                   
				
				"\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager";
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
				sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
				startActivity(Intent.createChooser(sendIntent, "Share using"));
			}
		});
		
		// Each auth listener below reads whether its task succeeded, together with the exception
		// message, falling back to an empty string when the task carries no exception.
		auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		// Unlike the other auth listeners, this one reads only the success flag and no error
		// message.
		_auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Sets up the state the screen starts with and starts both ad probes; it must run after
	 * initialize has assigned the listeners it passes on.
	 */
	private void initializeLogic() {
		// CLEAR_TOP is set once here and kept on int2 for the exit dialog's later launches; if
		// HomepageActivity is already in the task, the activities above it are closed.
		int2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// A signed-in user sees the sign-out icon and a greeting with their email; otherwise only
		// the login icon is shown. For example, with a user present, signout and welcome are
		// VISIBLE and login is GONE.
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			signout.setVisibility(View.VISIBLE);
			login.setVisibility(View.GONE);
			welcome.setVisibility(View.VISIBLE);
			welcome.setText("Welcome @ ".concat(FirebaseAuth.getInstance().getCurrentUser().getEmail()));
		}
		else {
			signout.setVisibility(View.GONE);
			login.setVisibility(View.VISIBLE);
			welcome.setVisibility(View.GONE);
		}
		// The popup starts hidden and the main scroll view shown, so nothing covers the screen
		// until the popup page has finished loading.
		adpoplinear.setVisibility(View.GONE);
		close.setVisibility(View.VISIBLE);
		vscroll1.setVisibility(View.VISIBLE);
		// The probe's only role is to decide whether adpop loads the page; its listener performs
		// the actual load.
		adpopup.startRequestNetwork("GET", "https://content.example/agr/adpage/", "A", _adpopup_request_listener);
		// The banner area starts hidden and is revealed only by a successful banner probe.
		weblinear.setVisibility(View.GONE);
		webtext.setVisibility(View.GONE);
		// The address is written before the banner request starts, because the banner listener and
		// its WebViewClient both read it from webtext.
		webtext.setText("https://content.example/agr/proad1/");
		ad.startRequestNetwork("GET", "https://content.example/agr/proad1/", "A", _ad_request_listener);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Replaces the default back behaviour with a three-way dialog, built on the same shared
	 * builder that the sign-out prompt uses.
	 */
	@Override
	public void onBackPressed() {
		dialog.setTitle("Warning");
		dialog.setMessage("Do you really want to exit?");
		// finishAffinity closes this activity and every activity below it in the same task that
		// shares its affinity.
		dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SketchwareUtil.showMessage(getApplicationContext(), "Exit");
				finishAffinity();
			}
		});
		dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Restarts HomepageActivity through int2, which carries the CLEAR_TOP flag set in
				// initializeLogic.
				int2.setClass(getApplicationContext(), HomepageActivity.class);
				startActivity(int2);
				SketchwareUtil.showMessage(getApplicationContext(), "Welcome Back!!");
			}
		});
		dialog.setNeutralButton("Rate us!!", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The class set by an earlier "No" press is cleared, so this opens the store page.
				int2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager"));
				int2.setComponent(null);
				int2.setAction(Intent.ACTION_VIEW);
				startActivity(int2);
			}
		});
		// create() is called on every press, so the dialog shown always carries the title, message
		// and buttons just set above.
		dialog.create().show();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
