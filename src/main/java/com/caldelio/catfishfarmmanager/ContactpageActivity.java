/*
 * Shows a contact screen whose rows hand mail, phone, messaging and social-page addresses to
 * outside apps, plus a menu that opens other screens and a web panel that stays hidden until a
 * request to a fixed address answers. onCreate inflates the layout and sets up Firebase;
 * initialize then binds views and wires listeners, and initializeLogic sets the start state and
 * fires that request. Most launches reuse the single navigate intent, and the clear-top flag set
 * on it in initializeLogic carries into each later start. Listview2Adapter builds the menu from a
 * one-item list, and its handlers use the activity's intent, request objects and share fields.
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

public class ContactpageActivity extends AppCompatActivity {
	
	private LinearLayout linear1;
	private LinearLayout linear16;
	private ScrollView vscroll2;
	private LinearLayout weblinear;
	private ScrollView vscroll1;
	private LinearLayout linear10;
	private ImageView menuopen;
	private ImageView menuclose;
	private LinearLayout linear18;
	private TextView textview10;
	private ListView listview2;
	/**
	 * Hidden text view that stores the ad page address; the web client and the ad listener both
	 * read it back, to compare with a URL or to reload the page.
	 */
	private TextView webtext;
	private WebView adblock;
	private LinearLayout linear9;
	private LinearLayout emaillinear1;
	private LinearLayout whatsappli;
	private LinearLayout facebooklinear16;
	private LinearLayout instagramlinear17;
	private ImageView imageview6;
	private TextView developer;
	private ImageView email;
	private TextView textview2;
	private ImageView whatsapp;
	private TextView whatsapp2;
	private TextView textview8;
	private ImageView imageview4;
	private TextView call;
	private ImageView imageview2;
	private TextView textview4;
	private ImageView imageview3;
	private TextView textview5;
	
	/**
	 * ad decides whether the web panel appears, while network is fired by the web-backed menu rows
	 * and its listener acts only on failure.
	 */
	private RequestNetwork ad;
	private RequestNetwork network;
	private RequestNetwork.RequestListener _ad_request_listener;
	private RequestNetwork.RequestListener _network_request_listener;
	
	/**
	 * Filled only when the menu's share row is tapped, then copied into the send intent as subject
	 * and body.
	 */
	private String shareSubject = "";
	private String shareText = "";
	
	/**
	 * Backs the menu list; initializeLogic adds one placeholder entry so the adapter builds the
	 * menu row exactly once.
	 */
	private ArrayList<HashMap<String, Object>> menu2 = new ArrayList<>();
	
	/**
	 * Shared by nearly every handler below; each one resets the action and either sets data with a
	 * cleared component or sets an explicit class before starting it.
	 */
	private Intent navigate = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.contactpage);
		FirebaseApp.initializeApp(this);
		// initialize must run before initializeLogic, because initializeLogic passes
		// _ad_request_listener and touches views that only initialize assigns, which would still
		// be null otherwise.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		vscroll2 = (ScrollView) findViewById(R.id.vscroll2);
		weblinear = (LinearLayout) findViewById(R.id.weblinear);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		menuopen = (ImageView) findViewById(R.id.menuopen);
		menuclose = (ImageView) findViewById(R.id.menuclose);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		textview10 = (TextView) findViewById(R.id.textview10);
		listview2 = (ListView) findViewById(R.id.listview2);
		webtext = (TextView) findViewById(R.id.webtext);
		adblock = (WebView) findViewById(R.id.adblock);
		// JavaScript and zoom are enabled before any page loads; the ad page itself is loaded only
		// later, from the ad listener's success callback.
		adblock.getSettings().setJavaScriptEnabled(true);
		adblock.getSettings().setSupportZoom(true);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		emaillinear1 = (LinearLayout) findViewById(R.id.emaillinear1);
		whatsappli = (LinearLayout) findViewById(R.id.whatsappli);
		facebooklinear16 = (LinearLayout) findViewById(R.id.facebooklinear16);
		instagramlinear17 = (LinearLayout) findViewById(R.id.instagramlinear17);
		imageview6 = (ImageView) findViewById(R.id.imageview6);
		developer = (TextView) findViewById(R.id.developer);
		email = (ImageView) findViewById(R.id.email);
		textview2 = (TextView) findViewById(R.id.textview2);
		whatsapp = (ImageView) findViewById(R.id.whatsapp);
		whatsapp2 = (TextView) findViewById(R.id.whatsapp2);
		textview8 = (TextView) findViewById(R.id.textview8);
		imageview4 = (ImageView) findViewById(R.id.imageview4);
		call = (TextView) findViewById(R.id.call);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview4 = (TextView) findViewById(R.id.textview4);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		textview5 = (TextView) findViewById(R.id.textview5);
		ad = new RequestNetwork(this);
		network = new RequestNetwork(this);
		
		// Opening hides the open button and vscroll1 and shows vscroll2 with the close button;
		// closing reverses all four, so one button and one scroll area are visible at a time,
		// matching the start state set in initializeLogic.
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
		
		adblock.setWebViewClient(new WebViewClient() {
			
			@Override
			public void onPageStarted(WebView _webView, String _url, Bitmap _favicon) {
				// Links leaving the ad page open externally; the ad page is then reloaded
				if ((_url.equals(webtext.getText().toString()))) {
					
				}
				else {
					// The test above is an exact string match against webtext, so any other
					// address, including a redirect, goes to an outside viewer. Clearing the
					// component removes any class a menu click left on the shared intent, so the
					// system picks a handler from the URI.
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					navigate.setComponent(null);
					startActivity(navigate);
					// When the reload's URL matches webtext exactly, the next onPageStarted takes
					// the empty branch, so this hand-off happens once per outside link.
					adblock.loadUrl(webtext.getText().toString());
				}
				super.onPageStarted(_webView, _url, _favicon);
			}
			
			@Override
			public void onPageFinished(WebView _webView, String _url) {
				super.onPageFinished(_webView, _url);
			}
		});
		
		// Each contact row repeats the same shared-intent steps with a different URI scheme:
		// mailto opens a mail app, https a browser or app for that page, and tel the dialer with
		// the number filled in rather than placing the call.
		emaillinear1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setData(Uri.parse("mailto:contact@mail.example"));
				navigate.setComponent(null);
				startActivity(navigate);
			}
		});
		
		facebooklinear16.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setData(Uri.parse("https://www.facebook.com/samplepage/"));
				navigate.setComponent(null);
				startActivity(navigate);
			}
		});
		
		instagramlinear17.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setData(Uri.parse("http://www.Instagram.com/samplepage"));
				navigate.setComponent(null);
				startActivity(navigate);
			}
		});
		
		// Only the whatsapp2 text view gets this listener, not the whatsappli row or the whatsapp
		// icon, so only the text responds to taps.
		whatsapp2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setData(Uri.parse("https://wa.me/+15550100000"));
				navigate.setComponent(null);
				startActivity(navigate);
			}
		});
		
		// call is a text view; like the row above, it uses the same number, here under the tel
		// scheme.
		call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setData(Uri.parse("tel:+15550100000"));
				navigate.setComponent(null);
				startActivity(navigate);
			}
		});
		
		// Success is the only path that reveals the web panel; the response body is ignored and
		// the page is loaded from webtext's stored address. On error weblinear stays hidden as
		// initializeLogic left it.
		_ad_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response) {
				weblinear.setVisibility(View.VISIBLE);
				adblock.loadUrl(webtext.getText().toString());
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				
			}
		};
		
		// Only failure acts: a message, then the shared intent is pointed at this activity. With
		// clear-top set, activities above an existing instance in the task close and it is
		// recreated, so a failure arriving after a menu row has opened TrainingPageActivity
		// returns the user here.
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response) {
				
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), ContactpageActivity.class);
				startActivity(navigate);
			}
		};
	}
	
	private void initializeLogic() {
		// setFlags replaces all flags, and the later setAction, setData and setClass calls leave
		// them alone, so clear-top applies to every later start through navigate.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		developer.setText("Developer:\nJane Doe (Ambassador)\nFounder: Sample Holdings Ltd");
		weblinear.setVisibility(View.GONE);
		// Hidden because it only carries the ad address for the web client and listener.
		webtext.setVisibility(View.GONE);
		webtext.setText("https://agr.sample.example/agr/proadcontact/");
		// Same address as stored in webtext just above; the listener ignores the tag "A" and the
		// response text, acting only on success or failure.
		ad.startRequestNetwork("GET", "https://agr.sample.example/agr/proadcontact/", "A", _ad_request_listener);
		{
			// One entry with an empty key and value; getView reads nothing from it, so it only
			// makes getCount return 1 and the menu layout appear once.
			HashMap<String, Object> _item = new HashMap<>();
			_item.put("", "");
			menu2.add(_item);
		}
		
		listview2.setAdapter(new Listview2Adapter(menu2));
		((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
		// Start state: menu area and close button hidden, which is also what menuclose's handler
		// restores.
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
	
	/**
	 * Keeps the given list by reference, so entries added to menu2 later appear after
	 * notifyDataSetChanged; each row's id is its position.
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
			// A recycled row is reused as is, otherwise _drawer_homepage is inflated with no
			// parent. Every listener below is set again on each call, replacing the one already on
			// that view.
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
			
			// Navigation rows give the shared intent an explicit class; setClass sets its
			// component, which the contact rows clear again with setComponent(null) before their
			// own launches.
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
			
			// The four web-backed rows show a message, fire the network check, store the target
			// address under extra key "fg", and start TrainingPageActivity at once without waiting
			// for the check to answer.
			feedformulagen.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://agr.sample.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://agr.sample.example/agr/profeedformulagen/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			samplefeed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://agr.sample.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://agr.sample.example/agr/profeedformulasamples/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			training.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://agr.sample.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://agr.sample.example/agr/trainingandhatchery/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			disease.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://agr.sample.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://agr.sample.example/agr/prodiseasediagnosis/");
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
			
			// Restarts this same screen; under clear-top the current instance is finished and
			// recreated rather than stacked.
			contactus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), ContactpageActivity.class);
					startActivity(navigate);
				}
			});
			
			// Builds the text by concatenation and sends it through a fresh ACTION_SEND intent
			// inside a chooser, not through navigate, so the clear-top flag and earlier data or
			// extras do not apply; both fields get the same text on every tap.
			share.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
					shareText = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager\nDownload this amazing app, CATFISH FARM MANAGER PRO. It's free.\n\nThis app will help you perform virtually all catfish production calculations. Including\n** "
					.concat("Stock rate calculation.\n**Pond water volume.\n**Daily feed ratio for your fish based on body weight.\n**Switching from one size of feed to another.\n**Calculate treatment dosage for your pond.\n** "
					.concat("Estimate production need for 6 months.\n**Compute nutritional composition of any compounded feed.\n\nIT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS.\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager"));
					final Intent i = new Intent(android.content.Intent.ACTION_SEND);
					i.setType("text/plain");
					i.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
					i.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
					startActivity(Intent.createChooser(i, "Share using"));
				}
			});
			
			return _view;
		}
	}
}
