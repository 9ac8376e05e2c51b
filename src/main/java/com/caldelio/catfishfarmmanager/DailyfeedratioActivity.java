/*
 * Runs a daily feed calculator screen: the fish count and average weight typed in are turned into
 * a feed quantity, that quantity divided by 1000, and a feed size, all chosen by weight band. The
 * weight field's TextWatcher does the whole calculation; the calculate button only re-sets the
 * weight text so that the watcher fires again. A side menu ListView holds one row whose items
 * launch other screens. Every one of those launches goes through the shared navigate Intent. A
 * remote page is loaded into a WebView only after a GET to the same address succeeds, and links
 * that lead off that page are handed to the system.
 */
package com.caldelio.catfishfarmmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * Fields are bound in initialize, and listeners are attached there as well; initializeLogic then
 * sets the starting visibility and starts the ad request, so it must run after initialize.
 */
public class DailyfeedratioActivity extends AppCompatActivity {

	/**
	 * Set only when the menu's share item is tapped, just before they are copied into the
	 * ACTION_SEND extras.
	 */
	private String shareSubject = "";
	private String shareBody = "";
	/**
	 * Backing list for the side menu ListView. It holds a single entry, so exactly one drawer row
	 * is drawn, and that row carries every menu item.
	 */
	private ArrayList<HashMap<String, Object>> menu2 = new ArrayList<>();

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
	private LinearLayout linear22;
	private LinearLayout linear40;
	private LinearLayout linear3;
	private LinearLayout linear36;
	private LinearLayout linear33;
	private LinearLayout dailylinear38;
	private LinearLayout resultqty;
	private LinearLayout resultfeedsize;
	private LinearLayout warningli;
	private LinearLayout linear37;
	private WebView adblock;
	private TextView webtext;
	private TextView textview8;
	private TextView textview28;
	private TextView textview15;
	private EditText fishqty;
	private TextView textview22;
	private EditText averageweight;
	private Button calcu;
	private Button clear;
	private TextView textview29;
	private TextView qty;
	private TextView textview18;
	private TextView textview24;
	private TextView qty2;
	private TextView textview25;
	private TextView textview19;
	private TextView feedsize;
	private TextView textview21;
	private TextView warning;
	
	/**
	 * ad fetches the page shown in the WebView; network is a connectivity probe that runs when a
	 * menu item opening a web page is tapped.
	 */
	private RequestNetwork ad;
	private RequestNetwork network;
	/**
	 * Both are assigned near the end of initialize and are passed to startRequestNetwork later, so
	 * they are non-null by the time any request is made.
	 */
	private RequestNetwork.RequestListener _ad_request_listener;
	private RequestNetwork.RequestListener _network_request_listener;
	/**
	 * One Intent is shared by every navigation on this screen. Action, data, extras and the
	 * CLEAR_TOP flag stay on it between uses; a launch by address clears the class.
	 */
	private Intent navigate = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.dailyfeedratio);
		// Firebase is initialised before the views are bound and any request is started.
		FirebaseApp.initializeApp(this);
		// initialize assigns the listener fields that initializeLogic hands to the ad request, so
		// this order matters.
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
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear40 = (LinearLayout) findViewById(R.id.linear40);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear36 = (LinearLayout) findViewById(R.id.linear36);
		linear33 = (LinearLayout) findViewById(R.id.linear33);
		dailylinear38 = (LinearLayout) findViewById(R.id.dailylinear38);
		resultqty = (LinearLayout) findViewById(R.id.resultqty);
		resultfeedsize = (LinearLayout) findViewById(R.id.resultfeedsize);
		warningli = (LinearLayout) findViewById(R.id.warningli);
		linear37 = (LinearLayout) findViewById(R.id.linear37);
		adblock = (WebView) findViewById(R.id.adblock);
		// These settings take effect before any page loads, because loadUrl is only called later,
		// from the ad listener or from onPageStarted.
		adblock.getSettings().setJavaScriptEnabled(true);
		adblock.getSettings().setSupportZoom(true);
		webtext = (TextView) findViewById(R.id.webtext);
		textview8 = (TextView) findViewById(R.id.textview8);
		textview28 = (TextView) findViewById(R.id.textview28);
		textview15 = (TextView) findViewById(R.id.textview15);
		fishqty = (EditText) findViewById(R.id.fishqty);
		textview22 = (TextView) findViewById(R.id.textview22);
		averageweight = (EditText) findViewById(R.id.averageweight);
		calcu = (Button) findViewById(R.id.calcu);
		clear = (Button) findViewById(R.id.clear);
		textview29 = (TextView) findViewById(R.id.textview29);
		qty = (TextView) findViewById(R.id.qty);
		textview18 = (TextView) findViewById(R.id.textview18);
		textview24 = (TextView) findViewById(R.id.textview24);
		qty2 = (TextView) findViewById(R.id.qty2);
		textview25 = (TextView) findViewById(R.id.textview25);
		textview19 = (TextView) findViewById(R.id.textview19);
		feedsize = (TextView) findViewById(R.id.feedsize);
		textview21 = (TextView) findViewById(R.id.textview21);
		warning = (TextView) findViewById(R.id.warning);
		ad = new RequestNetwork(this);
		network = new RequestNetwork(this);
		
		// Opening the menu swaps the calculator scroll view (vscroll1) for the menu scroll view
		// (vscroll2), and swaps the open icon for the close icon.
		menuopen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				menuopen.setVisibility(View.GONE);
				menuclose.setVisibility(View.VISIBLE);
				vscroll2.setVisibility(View.VISIBLE);
				vscroll1.setVisibility(View.GONE);
			}
		});
		
		// This is the exact reverse of menuopen, so at any time only one of the two scroll views
		// and one of the two icons is visible.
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
			// The comparison with webtext's hidden text is an exact string match. Any other
			// address, even the same page with a different query, is sent to another app, and the
			// WebView is pointed back at the page.
			@Override
			public void onPageStarted(WebView _param1, String _url, Bitmap _favicon) {
				//このメソッドが呼ばれたときにウェブビューはURIの表示を開始します
				if (!_url.equals(webtext.getText().toString())) {
					// Clearing the component drops the class left on navigate by an earlier menu
					// launch, so the system resolves the URL to whatever app handles it rather
					// than to a screen in this app.
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setData(Uri.parse(_url));
					navigate.setComponent(null);
					startActivity(navigate);
					// Reloading the page address keeps the WebView on that page instead of
					// following the link inside the block.
					adblock.loadUrl(webtext.getText().toString());
				}
				// The super call runs on both paths, so the WebView's default handling of the page
				// start is kept.
				super.onPageStarted(_param1, _url, _favicon);
			}
			
			@Override
			public void onPageFinished(WebView _param1, String _url) {
				//このメソッドが呼ばれたときにウェブビューはURIの表示を完了しました
				super.onPageFinished(_param1, _url);
			}
		});
		
		averageweight.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				String _charSeq = _param1.toString();
				// Only the weight field has a watcher, so changing the fish count alone does not
				// recompute until calculate runs it again. The count must be non-empty and the
				// weight must hold a digit (a lone "." does not) before any number is parsed.
				if (fishqty.getText().toString().length() > 0 && averageweight.getText().toString().matches(".*[0-9].*")) {
					// These two rows become visible whenever the input check passes, even if the
					// weight then falls into none of the bands below.
					warningli.setVisibility(View.VISIBLE);
					dailylinear38.setVisibility(View.VISIBLE);
					// Each band repeats the same steps: quantity = count × weight × rate, rounded
					// to one decimal. Lower bounds such as 4.99 sit just under the previous upper
					// bound, so a weight such as 4.995 is caught by the earlier band and no value
					// between 0 and 10000 (both exclusive) is left out. Rate 0.075 applies here.
					if (Double.parseDouble(averageweight.getText().toString()) > 0 && Double.parseDouble(averageweight.getText().toString()) < 5) {
						resultqty.setVisibility(View.VISIBLE);
						resultfeedsize.setVisibility(View.VISIBLE);
						// DecimalFormat with US symbols always writes '.' as the separator, so
						// Double.parseDouble can read the text back. Example: 200 fish × (3 ×
						// 0.075) = 45.0, shown as "45.0". String.valueOf writes exponent form from
						// 10^7 upward, such as "1.2E7".
						qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.075)))));
						// The second figure is computed from the already rounded quantity text,
						// not from the raw product. Example: 45.0 / 1000 = 0.045, formatted as
						// "0.0450", parsed back, and shown as "0.045" because the round trip drops
						// trailing zeros.
						qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
						feedsize.setText("0.5 - 0.8");
					}
					else {
						// Same rate (0.075) and same feed size text as the band below 5; only the
						// weight range differs.
						if (Double.parseDouble(averageweight.getText().toString()) > 4.99 && Double.parseDouble(averageweight.getText().toString()) < 10) {
							resultqty.setVisibility(View.VISIBLE);
							resultfeedsize.setVisibility(View.VISIBLE);
							qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.075)))));
							qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
							feedsize.setText("0.5 - 0.8");
						}
						else {
							// Rate stays at 0.075, and the feed size moves up to "0.8-1.2".
							if (Double.parseDouble(averageweight.getText().toString()) > 9.99 && Double.parseDouble(averageweight.getText().toString()) < 15) {
								resultqty.setVisibility(View.VISIBLE);
								resultfeedsize.setVisibility(View.VISIBLE);
								qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.075)))));
								qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
								feedsize.setText("0.8-1.2");
							}
							else {
								// Example: 100 fish at weight 20 give 100 × 20 × 0.075 = 150.0 and
								// 150.0 / 1000 = 0.15, with feed size "1.2 - 1.5".
								if (Double.parseDouble(averageweight.getText().toString()) > 14.99 && Double.parseDouble(averageweight.getText().toString()) < 25) {
									resultqty.setVisibility(View.VISIBLE);
									resultfeedsize.setVisibility(View.VISIBLE);
									qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.075)))));
									qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
									feedsize.setText("1.2 - 1.5");
								}
								else {
									// This is the last band that uses rate 0.075. Its feed size is
									// the single value "2.0".
									if (Double.parseDouble(averageweight.getText().toString()) > 24.99 && Double.parseDouble(averageweight.getText().toString()) < 50) {
										resultqty.setVisibility(View.VISIBLE);
										resultfeedsize.setVisibility(View.VISIBLE);
										qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.075)))));
										qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
										feedsize.setText("2.0");
									}
									else {
										// From here the rate falls as weight rises. This band
										// keeps feed size "2.0" but uses 0.065, so 10 fish at
										// weight 60 give 10 × 60 × 0.065 = 39.0.
										if (Double.parseDouble(averageweight.getText().toString()) > 49.99 && Double.parseDouble(averageweight.getText().toString()) < 75) {
											resultqty.setVisibility(View.VISIBLE);
											resultfeedsize.setVisibility(View.VISIBLE);
											qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.065)))));
											qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
											feedsize.setText("2.0");
										}
										else {
											// Rate 0.06, with feed size "3.0".
											if (Double.parseDouble(averageweight.getText().toString()) > 74.99 && Double.parseDouble(averageweight.getText().toString()) < 100) {
												resultqty.setVisibility(View.VISIBLE);
												resultfeedsize.setVisibility(View.VISIBLE);
												qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.06)))));
												qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
												feedsize.setText("3.0");
											}
											else {
												// Rate 0.055, still with feed size "3.0".
												if (Double.parseDouble(averageweight.getText().toString()) > 99.99 && Double.parseDouble(averageweight.getText().toString()) < 150) {
													resultqty.setVisibility(View.VISIBLE);
													resultfeedsize.setVisibility(View.VISIBLE);
													qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.055)))));
													qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
													feedsize.setText("3.0");
												}
												else {
													// Rate 0.05, with feed size "4.5". The next band,
													// 200 to 250, repeats both values exactly.
													if (Double.parseDouble(averageweight.getText().toString()) > 149.99 && Double.parseDouble(averageweight.getText().toString()) < 200) {
														resultqty.setVisibility(View.VISIBLE);
														resultfeedsize.setVisibility(View.VISIBLE);
														qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.05)))));
														qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
														feedsize.setText("4.5");
													}
													else {
														if (Double.parseDouble(averageweight.getText().toString()) > 199.99 && Double.parseDouble(averageweight.getText().toString()) < 250) {
															resultqty.setVisibility(View.VISIBLE);
															resultfeedsize.setVisibility(View.VISIBLE);
															qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.05)))));
															qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
															feedsize.setText("4.5");
														}
														else {
															// Example: 1000 fish at weight 300 give 1000 × 300 ×
															// 0.045 = 13500.0 and 13500.0 / 1000 = 13.5.
															if (Double.parseDouble(averageweight.getText().toString()) > 249.99 && Double.parseDouble(averageweight.getText().toString()) < 500) {
																resultqty.setVisibility(View.VISIBLE);
																resultfeedsize.setVisibility(View.VISIBLE);
																qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.045)))));
																qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
																feedsize.setText("4.5");
															}
															else {
																// Rate 0.035, with feed size "6.0".
																if (Double.parseDouble(averageweight.getText().toString()) > 499.99 && Double.parseDouble(averageweight.getText().toString()) < 750) {
																	resultqty.setVisibility(View.VISIBLE);
																	resultfeedsize.setVisibility(View.VISIBLE);
																	qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.035)))));
																	qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
																	feedsize.setText("6.0");
																}
																else {
																	// Rate 0.03, still with feed size "6.0".
																	if (Double.parseDouble(averageweight.getText().toString()) > 749.99 && Double.parseDouble(averageweight.getText().toString()) < 1000) {
																		resultqty.setVisibility(View.VISIBLE);
																		resultfeedsize.setVisibility(View.VISIBLE);
																		qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.03)))));
																		qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
																		feedsize.setText("6.0");
																	}
																	else {
																		// Because && binds tighter than ||, this reads as
																		// weight == 1000 or (1000 < weight < 10000). Example
																		// at rate 0.02: 2000 fish × 1500 × 0.02 = 60000.0. A
																		// weight of 0 or below, or of 10000 or more, matches
																		// no branch, so the result rows keep their earlier
																		// text and visibility.
																		if (Double.parseDouble(averageweight.getText().toString()) == 1000 || Double.parseDouble(averageweight.getText().toString()) > 1000 && Double.parseDouble(averageweight.getText().toString()) < 10000) {
																			resultqty.setVisibility(View.VISIBLE);
																			resultfeedsize.setVisibility(View.VISIBLE);
																			qty.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(fishqty.getText().toString()) * (Double.parseDouble(averageweight.getText().toString()) * 0.02)))));
																			qty2.setText(String.valueOf(Double.parseDouble(new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US)).format(Double.parseDouble(qty.getText().toString()) / 1000))));
																			feedsize.setText("6.0 - 8.0");
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				else {
					// This branch also runs during clear: fishqty is emptied first, so when the
					// weight is set to "" its watcher sees an empty count and shows this message.
					SketchwareUtil.showMessage(getApplicationContext(), "Please Supply All Required Values!!!");
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// Setting the weight again fires its watcher, which recomputes from both fields.
		calcu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				averageweight.setText(averageweight.getText().toString());
			}
		});
		
		clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The order matters. With the count already empty, the weight's watcher takes the
				// message branch and does not touch the result rows.
				fishqty.setText("");
				averageweight.setText("");
				// The watcher never hides rows, so clear must hide all four itself to return the
				// screen to its starting layout.
				resultqty.setVisibility(View.GONE);
				resultfeedsize.setVisibility(View.GONE);
				warningli.setVisibility(View.GONE);
				dailylinear38.setVisibility(View.GONE);
			}
		});
		
		// Any response, whatever its body, reveals the web block and loads the address held in
		// webtext. An error response leaves the block hidden, as initializeLogic set it.
		_ad_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				weblinear.setVisibility(View.VISIBLE);
				adblock.loadUrl(webtext.getText().toString());
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		// A successful probe does nothing, because the tapped menu item has already started its
		// own screen.
		_network_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2) {
				
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// navigate still carries CLEAR_TOP and the "fg" extra. Relaunching this screen
				// with CLEAR_TOP finishes the activities above it in the back stack, including the
				// page screen that was just opened.
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				navigate.setAction(Intent.ACTION_VIEW);
				navigate.setClass(getApplicationContext(), DailyfeedratioActivity.class);
				startActivity(navigate);
			}
		};
	}
	
	private void initializeLogic() {
		// This flag is set once here and stays on navigate for every launch made through it
		// afterwards.
		navigate.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		resultqty.setVisibility(View.GONE);
		resultfeedsize.setVisibility(View.GONE);
		// The result and warning rows start hidden and appear only once the weight watcher accepts
		// the inputs.
		warningli.setVisibility(View.GONE);
		dailylinear38.setVisibility(View.GONE);
		weblinear.setVisibility(View.GONE);
		// webtext is never shown. Its text is the single stored page address, read both by the ad
		// listener and by the comparison in onPageStarted.
		webtext.setVisibility(View.GONE);
		webtext.setText("https://farmtools.example/agr/proaddailyfeedratio/");
		// The request goes to the same address that webtext holds, so the WebView is loaded only
		// when that page answers.
		ad.startRequestNetwork("GET", "https://farmtools.example/agr/proaddailyfeedratio/", "A", _ad_request_listener);
		HashMap<String, Object> map;
		map = new HashMap<String, Object>();
		// The map's contents are never read; one empty entry is enough for the adapter to report a
		// count of 1 and draw one row.
		map.put("", "");
		menu2.add(map);
		listview2.setAdapter(new Listview2Adapter(menu2));
		((BaseAdapter)listview2.getAdapter()).notifyDataSetChanged();
		// The screen opens on the calculator, with the menu hidden and only the open icon showing.
		vscroll2.setVisibility(View.GONE);
		menuclose.setVisibility(View.GONE);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only the superclass handling runs; no request code is checked here.
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short Toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array as {x, y} relative to the window, and this method
		// returns index 0.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, returning index 1.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are included. For min 3 and max 5, nextInt(3) gives 0 to 2, so the result is 3
		// to 5. When max < min the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array may also hold entries for positions that were unchecked, which is why
		// each value is tested before its key is kept. Positions are returned as doubles.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the screen density. For example, 16 dp at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Uses the current display metrics, so the value follows rotation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Draws menu2 as drawer rows. Each row inflates the drawer layout and wires every menu item to
	 * a launch through the outer class's navigate Intent.
	 */
	public class Listview2Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			// Equals the size of menu2, which initializeLogic fills with one entry.
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The row's position is used as its id.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// A recycled row is reused as it is. Listeners are attached again on every call either
			// way, and each new one replaces the old.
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
			
			// setClass replaces the component on the shared Intent, but action, flags and any data
			// or extra left by earlier uses go along with it.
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
			
			// Launches this same screen again through navigate, with CLEAR_TOP still set.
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
					// The probe runs asynchronously and the page screen starts at once, without
					// waiting for it. If the probe later fails, the network listener shows a
					// message and relaunches this screen. The "fg" extra carries the page address
					// that TrainingPageActivity receives.
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmtools.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farmtools.example/agr/profeedformulagen/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			samplefeed.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Same flow as the item above, but it hands TrainingPageActivity a different
					// page address in "fg".
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmtools.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farmtools.example/agr/profeedformulasamples/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			training.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Same probe-and-launch flow, passing the training page address through "fg".
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmtools.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farmtools.example/agr/trainingandhatchery/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			disease.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					// Same probe-and-launch flow, passing the disease page address through "fg".
					SketchwareUtil.showMessage(getApplicationContext(), "Connecting To Platform!");
					network.startRequestNetwork("GET", "https://farmtools.example/agr/", "A", _network_request_listener);
					navigate.putExtra("fg", "https://farmtools.example/agr/prodiseasediagnosis/");
					navigate.setAction(Intent.ACTION_VIEW);
					navigate.setClass(getApplicationContext(), TrainingPageActivity.class);
					startActivity(navigate);
				}
			});
			
			// Plain launches through navigate, with no probe and no new extra.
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
					// The text is stored in the shareSubject and shareBody fields, then copied
					// into a new Intent.
					shareSubject = "DOWNLOAD THIS AMAZING APP, CATFISH FARM MANAGER PRO. IT'S FREE.";
					shareBody = "https://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager\nDownload this amazing app, CATFISH FARM MANAGER PRO. It's free.\n\nThis app will help you perform virtually all catfish production calculations. Including\n** Stock rate calculation.\n**Pond water volume.\n**Daily feed ratio for your fish based on body weight.\n**Switching from one size of feed to another.\n**Calculate treatment dosage for your pond.\n** Estimate production need for 6 months.\n**Compute nutritional composition of any compounded feed.\n\nIT IS JUST CUSTOMIZED TO HELP YOU SUCCEED BY PROVIDING SPECIFIC ANSWERS TAILORED TO YOUR STOCK RATE AND POND NEEDS.\n\nhttps://play.google.com/store/apps/details?id=com.caldelio.catfishfarmmanager";
					// A fresh Intent is used here, so navigate's flag, data and extras do not
					// reach the share target.
					Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
					shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
					// The chooser lets the user pick which app receives the text, titled "Share
					// using".
					startActivity(Intent.createChooser(shareIntent, "Share using"));
				}
			});
			
			// The same row view is returned whether it was newly inflated or reused.
			return _view;
		}
	}
}
