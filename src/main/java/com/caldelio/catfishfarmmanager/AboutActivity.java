/*
 * Shows the app's description screen, a slide-in menu and a web banner that appears only after a
 * startup GET request succeeds. onCreate binds views and listeners in initialize, then
 * initializeLogic fills the text, stores the banner URL in the hidden webtext view and fires the
 * request, whose success listener loads that URL into the WebView. One Intent, navigate, is reused
 * by every navigation handler, so the flags, component and extras set on it carry over from one
 * launch to the next. The menu is a ListView with a single row that inflates a drawer layout
 * holding one click handler per destination, and two icons swap which scroll view is visible.
 */
package com.caldelio.catfishfarmmanager;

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

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class AboutActivity extends AppCompatActivity {
	
	
	private LinearLayout linear16;
	private ScrollView vscroll2;
	private ScrollView vscroll1;
	private ImageView menuopen;
	private ImageView menuclose;
	private LinearLayout linear18;
	private TextView textview10;
	private ListView listview2;
	private LinearLayout linear1;
	private LinearLayout weblinear;
	private TextView textview2;
	private WebView adblock;
	private TextView webtext;
	
	/**
	 * ad sends the startup request whose success reveals the banner; network is started by the
	 * four web-page menu entries, and only its failure callback acts.
	 */
	private RequestNetwork ad;
	private RequestNetwork network;
	private RequestNetwork.RequestListener _ad_request_listener;
	private RequestNetwork.RequestListener _network_request_listener;
	
	/**
	 * Filled only when the share entry is clicked, then passed as the subject and text extras of
	 * the send intent.
	 */
	private String shareSubject = "";
	private String shareText = "";
	/**
	 * Backing list for listview2; initializeLogic adds exactly one entry, so the adapter reports a
	 * count of one and the drawer layout is inflated as a single row.
	 */
	private ArrayList<HashMap<String, Object>> menu2 = new ArrayList<>();
	/**
	 * Shared by every launch on this screen: FLAG_ACTIVITY_CLEAR_TOP is set once in
	 * initializeLogic and never removed, and an "fg" extra put by one menu entry stays on the
	 * intent for every later launch.
	 */
	private Intent navigate = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.about);
		FirebaseApp.initializeApp(this);
		// initialize must run first, because initializeLogic reads the bound views and passes
		// _ad_request_listener, which is still null until initialize assigns it.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		menuopen = (ImageView) findViewById(R.id.menuopen);
		menuclose = (ImageView) findViewById(R.id.menuclose);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		textview10 = (TextView) findViewById(R.id.textview10);
		listview2 = (ListView) findViewById(R.id.listview2);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		weblinear = (LinearLayout) findViewById(R.id.weblinear);
		textview2 = (TextView) findViewById(R.id.textview2);
		adblock = (WebView) findViewById(R.id.adblock);
		// The banner page's JavaScript runs in this WebView, and zoom support lets the user scale
		// the page.
		adblock.getSettings().setJavaScriptEnabled(true);
		adblock.getSettings().setSupportZoom(true);
		webtext = (TextView) findViewById(R.id.webtext);
		ad = new RequestNetwork(this);
		network = new RequestNetwork(this);
		
		// Opening the menu hides the main content (vscroll1), shows the menu list (vscroll2) and
		// swaps the open icon for the close icon; menuclose below reverses all four changes, so
		// exactly one of each pair is visible.
		menuopen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				menuopen.setVisibility(View.GONE);
				menuclose.setVisibility(View.VISIBLE);
				vscroll2.setVisibility(View.VISIBLE);
				vscroll1.setVisibility(View.GONE);
			}
		});
		
		menuclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vscroll2.setVisibility(View.GONE);
				menuclose.setVisibility(View.GONE);
				menuopen.setVisibility(View.VISIBLE);
				vscroll1.setVisibility(View.VISIBLE);
			}
		});
		
		// Keeps the WebView on the banner URL held in webtext and sends any other URL the page
		// starts loading to an external viewer.
		adblock.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
				// Links leaving the banner page open externally; the banner is reloaded
				if (!_param2.equals(webtext.getText().toString())) {
					// The component is cleared because navigate may still hold a class from an
					// earlier menu click; with ContactpageActivity still set, for example,
					// ACTION_VIEW would reopen that screen instead of resolving the link to an
					// outside app. The intent also still carries FLAG_ACTIVITY_CLEAR_TOP.
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_param2));
					navigate.setComponent(null);
					startActivity(navigate);
					// Reloading the banner fires onPageStarted again, but with a URL equal to
					// webtext, so the branch is skipped and no loop occurs.
					adblock.loadUrl(webtext.getText().toString());
				}
				super.onPageStarted(_param1, _param2, _param3);
			}
			
			
			@Override
			public void onPageFinished(WebView _param1, String _param2) {
				super.onPageFinished(_param1, _param2);
			}
			
		});
		
		// Runs when the startup request answers: the banner container is made visible and the
		// WebView loads the URL stored in webtext.
		_ad_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				weblinear.setVisibility(View.VISIBLE);
				adblock.loadUrl(webtext.getText().toString());
			}
			
			// On failure nothing happens, so weblinear keeps the GONE state set in initializeLogic
			// and no banner is shown.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		// Serves as a connectivity probe for the web-page menu entries; a response needs no action
		// because those entries have already launched their page.
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// On failure, shows a toast and reopens this screen; because navigate carries
				// FLAG_ACTIVITY_CLEAR_TOP, an AboutActivity already in the task has the activities
				// above it cleared, including any web page just opened.
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), AboutActivity.class);
				startActivity(navigate);
			}
		};
	}
	
	private void initializeLogic() {
		// Set once here, this flag stays on navigate for every later startActivity call made
		// through it, including the external link launch in onPageStarted.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		textview2.setText("Grow catfish like a pro. Perform all farm related calculations hassle free!!\n\nDetailed explanations and calculations on catfish production from pond stocking to harvest and sales. \n\nThis app solves the problem often faced by new and old farmers in knowing the exact volume of water contained in any given fish pond and the optimum amount of fish to be stocked for best results. It also guides farmers on drug administration and measurements for catfish drugs. You no longer have to work blindly or struggle to determine the required drug dosage for treating your fish effectively.\n\nHave you ever wondered how much feed needed to grow your fish to maturity? This app will help you calculate the exact amount of every feed size needed to grow any given quantity of fish up till table size. You may choose to buy all the feed in bulk or buy specific quantities of each in batches and switch to bigger sizes as you exhaust the smaller ones. It solves the challenge of not knowing when to change feed size for your fish.\n\n**Perform basic and complex farm catfish farming calculations; pond water volume, pond stocking rate, catfish production feed requirements and volume,\n** Perform treatment calculations specific for your ponds.\n** Calculate daily feeding ratio.");
		// The banner stays hidden until _ad_request_listener.onResponse shows it.
		weblinear.setVisibility(View.GONE);
		// webtext is never shown; it only holds the banner URL that both the page-start check and
		// the load calls read.
		webtext.setVisibility(View.GONE);
		// This text must be in place before the request below can answer, since the listener loads
		// whatever webtext holds.
		webtext.setText("https://farm-platform.example/app/proadabout/");
		ad.startRequestNetwork("GET", "https://farm-platform.example/app/proadabout/", "A", _ad_request_listener);
		// One placeholder entry with an empty key and value; the adapter never reads item data,
		// the entry only makes the list produce one row.
		HashMap<String, Object> _item = new HashMap<>();
		_item.put("", "");
		menu2.add(_item);
		
		listview2.setAdapter(new Listview2Adapter(menu2));
		((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
		
		// Starts in the closed-menu state: main content visible, menu list hidden, only the open
		// icon shown.
		vscroll2.setVisibility(View.GONE);
		menuclose.setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, in pixels relative to the
		// window.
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
		// Converts dp to pixels with the current display density: 16 dp at a density of 2.0 gives
		// 32.0.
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
	/**
	 * Adapter that ignores its item data and builds the whole drawer in each row; with menu2
	 * holding one entry, that is a single row.
	 */
	public class Listview2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled view is reused as is, so the layout is inflated only when the list passes
			// no view.
			if (_view == null) {
				_view = _inflater.inflate(R.layout._drawer_homepage, null);
			}
			
			// These locals, including linear1 and textview10, shadow the activity fields of the
			// same names, so inside getView they refer to views within the drawer row.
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
			
			// Each local-screen entry sets ACTION_VIEW and a target class on the shared navigate
			// intent before starting it; setClass replaces whatever component an earlier click
			// left behind.
			home.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), HomepageActivity.class);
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
					// Each web entry starts the connectivity request and then immediately opens
					// TrainingPageActivity with the page URL in the "fg" extra; the request
					// answers later, so a failure reopens this screen on top of the page just
					// opened.
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farm-platform.example/app/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farm-platform.example/app/profeedformulagen/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			samplefeed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farm-platform.example/app/", "A", _network_request_listener);
					// putExtra overwrites the "fg" value from any earlier web entry, because all
					// four entries use the same key on the shared intent.
					navigate.putExtra("fg", "https://farm-platform.example/app/profeedformulasamples/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			training.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farm-platform.example/app/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farm-platform.example/app/trainingandhatchery/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			disease.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farm-platform.example/app/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farm-platform.example/app/prodiseasediagnosis/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			about.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Launching this same activity with FLAG_ACTIVITY_CLEAR_TOP returns to the
					// existing instance's place in the task instead of stacking another one above
					// it.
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
					// The subject and text are stored in fields before the intent is built, and
					// both are rebuilt on every click.
					shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
					shareText = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager\nDownload this amazing app, CATFISH FARM MANAGER PRO. It's free.\n\nThis app will help you perform virtually all catfish production calculations. Including\n** Stock rate calculation.\n**Pond water volume.\n**Daily feed ratio for your fish based on body weight.\n**Switching from one size of feed to another.\n**Calculate treatment dosage for your pond.\n** Estimate production need for 6 months.\n**Compute nutritional composition of any compounded feed.\n\nIT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS.\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager";
					// This local Intent shadows the share TextView inside onClick; the chooser
					// lets the user pick any app that accepts plain text.
					final Intent share = new Intent(android.content.Intent.ACTION_SEND);
					share.setType("text/plain");
					share.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
					share.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
					startActivity(Intent.createChooser(share, "Share using"));
				}
			});
			
			// Returns the recycled or newly inflated row with all listeners attached again on
			// every bind.
			return _view;
		}
	}
	
}
