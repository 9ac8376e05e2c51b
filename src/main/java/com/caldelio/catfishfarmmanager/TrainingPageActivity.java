/*
 * Shows one web page inside the app, taking its address from the "fg" intent extra, with a
 * navigation drawer around it. Page starts, page finishes and drawer items each send a GET through
 * RequestNetwork, and one shared listener switches between the web view and a no-connection
 * message. The WebView client keeps browsing on the given page: any other address that starts
 * loading is handed to an outside viewer and the page is loaded again. A finished load with no
 * signed-in Firebase user opens MainActivity. One shared Intent, navigate, carries every in-app
 * move, so its flag, action, class, data and extras persist from one use to the next.
 */
package com.caldelio.catfishfarmmanager;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class TrainingPageActivity extends AppCompatActivity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout linear16;
	private ScrollView vscroll2;
	private LinearLayout linear1;
	/**
	 * Spinner that onPageStarted shows and rotates and onPageFinished hides again.
	 */
	private ImageView loading;
	private TextView noconnection;
	/**
	 * Hidden holder for the page address. onPageStarted compares each starting URL with its text,
	 * and the redirect-back and download paths read it back, so it must be filled before the first
	 * loadUrl.
	 */
	private TextView posturl;
	/**
	 * Starts hidden. It becomes visible only when the connectivity listener's onResponse runs;
	 * onErrorResponse and the topics button hide it again.
	 */
	private WebView webview1;
	private ImageView menuopen;
	private ImageView menuclose;
	private LinearLayout linear18;
	private TextView textview10;
	private ListView listview2;
	private ImageView move_back;
	private ImageView move_forward;
	private ImageView topics;
	private ImageView reload;
	
	/**
	 * Connectivity checker. Every request it sends reports to _network_request_listener, which
	 * decides whether the page or the error text is shown.
	 */
	private RequestNetwork network;
	private AlertDialog.Builder dialog;
	private FirebaseAuth aut;
	private OnCompleteListener<Void> aut_updateEmailListener;
	private OnCompleteListener<Void> aut_updatePasswordListener;
	private OnCompleteListener<Void> aut_emailVerificationSentListener;
	private OnCompleteListener<Void> aut_deleteUserListener;
	private OnCompleteListener<AuthResult> aut_phoneAuthListener;
	private OnCompleteListener<AuthResult> aut_googleSignInListener;
	private OnCompleteListener<AuthResult> _aut_create_user_listener;
	private OnCompleteListener<AuthResult> _aut_sign_in_listener;
	private OnCompleteListener<Void> _aut_reset_password_listener;
	private OnCompleteListener<Void> aut_updateProfileListener;
	private RequestNetwork network2;
	
	private TimerTask timer;
	private RequestNetwork.RequestListener _network_request_listener;
	private RequestNetwork.RequestListener _network2_request_listener;
	
	/**
	 * Filled only when the drawer's share row is clicked, then passed as the subject and text of
	 * the share intent.
	 */
	private String shareSubject = "";
	private String shareBody = "";
	/**
	 * Backing list for the drawer ListView. initializeLogic adds one placeholder map, so the
	 * adapter draws the drawer layout exactly once.
	 */
	private ArrayList<HashMap<String, Object>> menu2 = new ArrayList<>();
	/**
	 * Reused for every in-app move and for outside links. Whatever one use sets (flag, action,
	 * data, component, "fg" extra) stays for the next use unless it is overwritten, which is why
	 * onPageStarted clears the component before viewing an outside URL.
	 */
	private Intent navigate = new Intent();
	/**
	 * One animator reused for every page load. onPageStarted reconfigures and restarts it, and
	 * onPageFinished cancels it.
	 */
	private ObjectAnimator loadingpage = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.training_page);
		// Firebase must be initialized before initialize() calls FirebaseAuth.getInstance().
		FirebaseApp.initializeApp(this);
		// The order matters: initialize binds the views and assigns _network_request_listener, and
		// initializeLogic passes that listener and loads the page. Swapped, the first request
		// would get a null listener.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		loading = (ImageView) findViewById(R.id.loading);
		noconnection = (TextView) findViewById(R.id.noconnection);
		posturl = (TextView) findViewById(R.id.posturl);
		
		webview1 = (WebView) findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		
		menuopen = (ImageView) findViewById(R.id.menuopen);
		menuclose = (ImageView) findViewById(R.id.menuclose);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		textview10 = (TextView) findViewById(R.id.textview10);
		listview2 = (ListView) findViewById(R.id.listview2);
		move_back = (ImageView) findViewById(R.id.move_back);
		move_forward = (ImageView) findViewById(R.id.move_forward);
		topics = (ImageView) findViewById(R.id.topics);
		reload = (ImageView) findViewById(R.id.reload);
		network = new RequestNetwork(this);
		dialog = new AlertDialog.Builder(this);
		aut = FirebaseAuth.getInstance();
		network2 = new RequestNetwork(this);
		
		webview1.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				// Example: with posturl holding page P, tapping a link to Q starts Q. Q differs
				// from P, so Q goes to an outside ACTION_VIEW activity and P is loaded again. That
				// reload starts P, which matches, so the hand-off is not repeated. The comparison
				// is exact text, so an address that differs only by a redirect or a trailing slash
				// also counts as leaving.
				final String _url = _param2;
				// Links away from the given page open outside the app
				if (!_url.equals(posturl.getText().toString())) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					// Clears any activity class left by earlier drawer clicks. With a component
					// set, the intent would open that class instead of resolving an app for the
					// URL.
					navigate.setComponent(null);
					startActivity(navigate);
					webview1.loadUrl(posturl.getText().toString());
				}
				// Each page start re-checks connectivity against a fixed host; the shared listener
				// then shows either the web view or the no-connection message.
				network.startRequestNetwork("GET", "http://google.com", "A", _network_request_listener);
				loading.setVisibility(View.VISIBLE);
				loadingpage.setTarget(loading);
				loadingpage.setPropertyName("rotation");
				// Rotates from 0 to 360 degrees and restarts from 0 each cycle. A repeat count of
				// 500 gives 501 turns unless onPageFinished cancels it first.
				loadingpage.setFloatValues(0, 360);
				loadingpage.setRepeatMode(ObjectAnimator.RESTART);
				loadingpage.setRepeatCount(500);
				// A linear speed makes the end of one turn join the start of the next without
				// visible easing.
				loadingpage.setInterpolator(new LinearInterpolator());
				loadingpage.start();
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				loading.setVisibility(View.GONE);
				// Cancel stops the rotation at its current angle. This is harmless because the
				// view is already gone, and the next page start restarts it from 0.
				loadingpage.cancel();
				network.startRequestNetwork("GET", "http://google.com", "A", _network_request_listener);
				// The sign-in check runs after every finished load, including reloads, back and
				// forward moves, and the reload of posturl in onPageStarted.
				if (FirebaseAuth.getInstance().getCurrentUser() ==  null) {
					navigate.setAction(Intent.ACTION_VIEW);
					// navigate still carries FLAG_ACTIVITY_CLEAR_TOP from initializeLogic, so
					// MainActivity is reached through that flag.
					navigate.setClass(getApplicationContext(), MainActivity.class);
					startActivity(navigate);
					SketchwareUtil.showMessage(getApplicationContext(), "You must sign in to view this content.");
				}
				super.onPageFinished(_param1, _param2);
			}
		});
		
		// Drawer toggle. Exactly one of menuopen and menuclose is visible at a time, starting with
		// menuopen as set at the end of initializeLogic.
		menuopen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				menuopen.setVisibility(View.GONE);
				menuclose.setVisibility(View.VISIBLE);
				vscroll2.setVisibility(View.VISIBLE);
			}
		});
		
		menuclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vscroll2.setVisibility(View.GONE);
				menuclose.setVisibility(View.GONE);
				menuopen.setVisibility(View.VISIBLE);
			}
		});
		
		move_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Steps back through the page history. Once there is none left, the screen closes,
				// the same rule onBackPressed follows.
				if (webview1.canGoBack()) {
					webview1.goBack();
				}
				else {
					finish();
				}
			}
		});
		
		move_forward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Without forward history the tap does nothing.
				if (webview1.canGoForward()) {
					webview1.goForward();
				}
			}
		});
		
		topics.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Hides the page until the connectivity check sent from the new load's
				// onPageStarted reaches onResponse, which makes it visible again.
				webview1.setVisibility(View.GONE);
				noconnection.setVisibility(View.GONE);
				webview1.loadUrl("https://topics.example/kdc/");
			}
		});
		
		reload.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Loads the current address again, which runs onPageStarted and onPageFinished, so
				// the spinner, connectivity check and sign-in check all repeat.
				webview1.loadUrl(webview1.getUrl());
			}
		});
		
		// Shared by every connectivity GET, including those fired by drawer items. The response
		// body and tag are ignored; only which callback runs decides the view state.
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				webview1.setVisibility(View.VISIBLE);
				noconnection.setVisibility(View.GONE);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Error state: shows the message and hides the page. The user recovers by
				// reloading, since a successful check only runs again on a new request.
				noconnection.setText("No Internet Connection! Please refresh🔄");
				noconnection.setVisibility(View.VISIBLE);
				webview1.setVisibility(View.GONE);
			}
		};
		
		_network2_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// Each auth listener below reads whether its task succeeded and its exception message,
		// falling back to an empty string when the task carries no exception. The reset-password
		// listener reads success only.
		aut_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		aut_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		aut_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		aut_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		aut_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		aut_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		aut_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_aut_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_aut_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		_aut_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful(); 
				
			}
		};
	}
	
	private void initializeLogic() {
		// Set once here and never cleared in the shown code, so every later start through navigate
		// carries CLEAR_TOP.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// posturl stays invisible and only stores the address passed in the "fg" extra. It has to
		// be filled before the loadUrl below so the first onPageStarted compares against it.
		posturl.setVisibility(View.GONE);
		posturl.setText(getIntent().getStringExtra("fg"));
		// Both views are hidden until the first connectivity result decides which one to show.
		webview1.setVisibility(View.GONE);
		noconnection.setVisibility(View.GONE);
		// The first check runs before any page starts, so the connection state is known as early
		// as possible.
		network.startRequestNetwork("GET", "http://google.com", "A", _network_request_listener);
		// Downloads are not saved by the WebView itself; the file URL is handed to whatever app
		// handles ACTION_VIEW for it.
		webview1.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String _param1, String _param2, String _param3, String _param4, long _param5) {
				final String _url = _param1;
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(_url));
				startActivity(intent);
			}
		});
		webview1.loadUrl(posturl.getText().toString());
		// A wide viewport together with overview mode fits wide pages to the screen width. Zoom
		// gestures work while the on-screen zoom buttons stay hidden.
		WebSettings webSettings = webview1.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true); 
		webSettings.setLoadWithOverviewMode(true); 
		webSettings.setSupportZoom(true); 
		webSettings.setBuiltInZoomControls(true); 
		webSettings.setDisplayZoomControls(false);
		webview1.setVerticalScrollBarEnabled(false);
		webview1.setHorizontalScrollBarEnabled(false);
		
		// A single map with an empty key and value. getView reads nothing from it, so only the
		// count of one matters.
		HashMap<String, Object> listmap = new HashMap<>();
		{
			listmap.put("", "");
		}
		menu2.add(listmap);
		listview2.setAdapter(new Listview2Adapter(menu2));
		((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
		// The drawer starts closed, showing only the open button.
		vscroll2.setVisibility(View.GONE);
		menuclose.setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed(){
		// Same rule as the move_back button: go back a page while history exists, otherwise close
		// the screen.
		if (webview1.canGoBack()) {
			webview1.goBack();
		}
		else {
			finish();
		}
	}
	@Override
	protected void onPostCreate(Bundle _savedInstanceState) {
		super.onPostCreate(_savedInstanceState);
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Each screen's timer holds its own thread, which ends only when cancelled.
		_timer.cancel();
	}
	@Deprecated
	public void showMessage(String _s) {
		// Shows _s as a short toast on the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills a two-slot array measured from the window's top-left corner,
		// not the screen's; slot 0 is x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, returning slot 1, the y coordinate.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive. Example: getRandom(3, 5) calls nextInt(3), which gives 0 to 2,
		// then adds 3 for 3 to 5. nextInt throws when _max is less than _min, because the bound is
		// then not positive.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list needs a choice mode other than none, or getCheckedItemPositions returns null.
		// Only entries whose value is true are copied. Example: {1 true, 4 false, 6 true} yields
		// [1.0, 6.0].
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels using the display density. Example: on a
		// display with density 2.0, getDip(8) returns 16.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels from the current resource display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in pixels from the current resource display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Draws each entry of its list as the whole drawer layout and wires every drawer item to a
	 * destination. Because menu2 holds one entry, the drawer appears exactly once.
	 */
	public class Listview2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps the caller's list, so changes to menu2 show up after notifyDataSetChanged.
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// One row per map; with menu2 as filled in initializeLogic, this is 1.
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The position doubles as the row id.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			// A recycled view _v is reused when the ListView passes one; otherwise the drawer
			// layout is inflated with no parent, so its root layout parameters come from the
			// ListView instead.
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout._drawer_homepage, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final ImageView home = (ImageView) _view.findViewById(R.id.home);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout stockrate2 = (LinearLayout) _view.findViewById(R.id.stockrate2);
			final LinearLayout treatmentdose2 = (LinearLayout) _view.findViewById(R.id.treatmentdose2);
			final LinearLayout autotreatmentdose = (LinearLayout) _view.findViewById(R.id.autotreatmentdose);
			final LinearLayout productionbudget = (LinearLayout) _view.findViewById(R.id.productionbudget);
			final LinearLayout linear7 = (LinearLayout) _view.findViewById(R.id.linear7);
			final LinearLayout dailyfeedratio = (LinearLayout) _view.findViewById(R.id.dailyfeedratio);
			final LinearLayout totalfeedproduction = (LinearLayout) _view.findViewById(R.id.totalfeedproduction);
			final LinearLayout linear8 = (LinearLayout) _view.findViewById(R.id.linear8);
			final LinearLayout feedformulagen = (LinearLayout) _view.findViewById(R.id.feedformulagen);
			final LinearLayout samplefeed = (LinearLayout) _view.findViewById(R.id.samplefeed);
			final LinearLayout training = (LinearLayout) _view.findViewById(R.id.training);
			final LinearLayout disease = (LinearLayout) _view.findViewById(R.id.disease);
			final TextView about = (TextView) _view.findViewById(R.id.about);
			final TextView contactus = (TextView) _view.findViewById(R.id.contactus);
			final TextView share = (TextView) _view.findViewById(R.id.share);
			final ImageView imageview11 = (ImageView) _view.findViewById(R.id.imageview11);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			final ImageView imageview2 = (ImageView) _view.findViewById(R.id.imageview2);
			final TextView stockrate = (TextView) _view.findViewById(R.id.stockrate);
			final ImageView imageview6 = (ImageView) _view.findViewById(R.id.imageview6);
			final TextView treatmentdose = (TextView) _view.findViewById(R.id.treatmentdose);
			final ImageView imageview7 = (ImageView) _view.findViewById(R.id.imageview7);
			final TextView autodose = (TextView) _view.findViewById(R.id.autodose);
			final ImageView imageview8 = (ImageView) _view.findViewById(R.id.imageview8);
			final TextView productionrequiremen = (TextView) _view.findViewById(R.id.productionrequiremen);
			final ImageView imageview12 = (ImageView) _view.findViewById(R.id.imageview12);
			final TextView feedcalc = (TextView) _view.findViewById(R.id.feedcalc);
			final ImageView imageview9 = (ImageView) _view.findViewById(R.id.imageview9);
			final TextView dailyfeed = (TextView) _view.findViewById(R.id.dailyfeed);
			final ImageView imageview10 = (ImageView) _view.findViewById(R.id.imageview10);
			final TextView productionfeed = (TextView) _view.findViewById(R.id.productionfeed);
			final ImageView imageview18 = (ImageView) _view.findViewById(R.id.imageview18);
			final TextView textview10 = (TextView) _view.findViewById(R.id.textview10);
			final ImageView imageview14 = (ImageView) _view.findViewById(R.id.imageview14);
			final TextView textview6 = (TextView) _view.findViewById(R.id.textview6);
			final ImageView imageview16 = (ImageView) _view.findViewById(R.id.imageview16);
			final TextView textview8 = (TextView) _view.findViewById(R.id.textview8);
			final ImageView imageview15 = (ImageView) _view.findViewById(R.id.imageview15);
			final TextView textview7 = (TextView) _view.findViewById(R.id.textview7);
			final ImageView imageview17 = (ImageView) _view.findViewById(R.id.imageview17);
			final TextView textview11 = (TextView) _view.findViewById(R.id.textview11);
			
			// The listeners are set again every time getView runs, replacing any left on a reused
			// row.
			home.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), HomepageActivity.class);
					// Like every drawer move, this reuses navigate with the CLEAR_TOP flag set in
					// initializeLogic.
					startActivity(navigate);
				}
			});
			
			stockrate2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), StockrateActivity.class);
					startActivity(navigate);
				}
			});
			
			treatmentdose2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TreatmentdosageActivity.class);
					startActivity(navigate);
				}
			});
			
			autotreatmentdose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), CustomizeddrugsActivity.class);
					startActivity(navigate);
				}
			});
			
			productionbudget.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), ProductionRequiremeActivity.class);
					startActivity(navigate);
				}
			});
			
			dailyfeedratio.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), DailyfeedratioActivity.class);
					startActivity(navigate);
				}
			});
			
			totalfeedproduction.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), FeedquantityandratioActivity.class);
					startActivity(navigate);
				}
			});
			
			feedformulagen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					// Reports through this screen's shared listener, so the result of this
					// platform-root GET can still show or hide this screen's page and error text.
					network.startRequestNetwork("GET", "https://platform.example/agr/", "A", _network_request_listener);
					// The extra stays on navigate afterwards, so later drawer moves through
					// navigate carry this address too, until another platform item replaces it.
					navigate.putExtra("fg", "https://platform.example/agr/profeedformulagen/");
					navigate.setAction(Intent.ACTION_VIEW);
					// Opens this same screen class again. Under the standard launch mode,
					// FLAG_ACTIVITY_CLEAR_TOP finishes the running instance and creates a new one,
					// whose initializeLogic reads the new "fg" address.
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			samplefeed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Same sequence as the feed formula item, with a different address in the "fg"
					// extra.
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://platform.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://platform.example/agr/profeedformulasamples/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			training.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Same sequence as the feed formula item; the new screen loads the training
					// address.
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://platform.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://platform.example/agr/trainingandhatchery/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			disease.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Same sequence as the feed formula item; the new screen loads the disease
					// address.
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://platform.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://platform.example/agr/prodiseasediagnosis/");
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
			
			contactus.setOnClickListener(new View.OnClickListener() {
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
					// The text goes out as EXTRA_SUBJECT and EXTRA_TEXT of a plain-text
					// ACTION_SEND. The chooser asks the user for the receiving app on every share.
					shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
					shareBody = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager\n" + "Download this amazing app, CATFISH FARM MANAGER PRO. It's free."+"\n"+"\n"+ "This app will help you perform virtually all catfish production calculations. Including"+"\n**"+ " Stock rate calculation." + "\n**Pond water volume." + "\n**Daily feed ratio for your fish based on body weight." + "\n**Switching from one size of feed to another.\n**Calculate treatment dosage for your pond." + "\n** Estimate production need for 6 months." + "\n**Compute nutritional composition of any compounded feed."+"\n\nIT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS."+"\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager";
					Intent sendIntent = new Intent(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
					sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sendIntent, "Share using"));
				}
			});
			
			// Returns the wired view, whether it was newly inflated or recycled.
			return _view;
		}
	}
}
