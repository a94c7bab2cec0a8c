/*
 * Static helpers that screens call with their BA: label and view styling, short scale and slide
 * animations, rounded colour drawables, toast labels that remove themselves, digit swaps between
 * ASCII and the ten characters from code point 0x6F0, network and package checks, and server URLs
 * and keys read from string resources. Two typefaces are loaded once into shared wrappers, and
 * asset names pass through a case-insensitive map that is built on first use. _process_globals has
 * to run before the font helpers or _showtoast, since it creates the wrappers they read; until
 * then those fields are null.
 */
package com.torletor.aghabozorg;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Code module with the shared view helpers (backgrounds, labels, animations, toasts, drawables),
 * digit conversion, device checks, and the settings read from string resources (server URLs and
 * keys).
 */
public class gameutils {
private static gameutils mostCurrent = new gameutils();
public Common __c = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ifont = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mfont = null;
/**
 * Maps each top-level asset name in lower case to its real spelling. Null means not built yet, and
 * _process_globals sets it back to null, so the next lookup scans the assets again.
 */
public static java.util.HashMap<String,String> _assetnames = null;
public main _main = null;
public menu _menu = null;
public gardoonevip _gardoonevip = null;
public game2 _game2 = null;
public level1 _level1 = null;
public game1 _game1 = null;
public mainmusic _mainmusic = null;
public gamedata _gamedata = null;
public firebasemessaging _firebasemessaging = null;
public game3 _game3 = null;
public starter _starter = null;
public level2 _level2 = null;
public actdialog _actdialog = null;
public gardoonefree _gardoonefree = null;
public level3 _level3 = null;
public loger _loger = null;
public pushpolemessaging _pushpolemessaging = null;
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * True only when there is an active network that reports itself connected; with no active network
 * getActiveNetworkInfo gives null and the result is false.
 */
public static boolean  _chacknet(BA _ba) throws Exception{
android.net.ConnectivityManager _cm = null;
android.net.NetworkInfo _ni = null;
_cm = (android.net.ConnectivityManager)(BA.applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
_ni = _cm.getActiveNetworkInfo();
return _ni!=null && _ni.isConnected();
}
public static String  _clickaninmation(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
// Shrinks the view to 90% about its centre and back, 100 ms each way.
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeScaleCenter(_ba,"",(float) (1),(float) (1),(float) (0.9),(float) (0.9),_v.getObject());
_anim.setDuration((long) (100));
// Repeat mode 2 plays the one repeat in reverse, which is what brings the view back to full size
// instead of snapping from 90% to 100%.
_anim.setRepeatCount((int) (1));
_anim.setRepeatMode((int) (2));
_anim.Start(_v.getObject());
return "";
}
/**
 * A filled shape with no border: width 0 and a transparent border colour. _radius is passed
 * through unchanged, so callers scale it themselves, as _showtoast does with DipToCurrent(12).
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _colordrawable1(BA _ba,int _color,int _radius) throws Exception{
return _colordrawable2(_ba,_color,_radius,(int) (0),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _colordrawable2(BA _ba,int _color,int _radius,int _borderwidth,int _bordercolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_color,_radius,_borderwidth,_bordercolor);
return _cd;
}
public static String  _disablescroolbarh(BA _ba,anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sv) throws Exception{
_sv.getObject().setHorizontalScrollBarEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _getbaseurl(BA _ba) throws Exception{
// The server address is a setting (res/values/settings.xml), pointing at this machine.
return BA.applicationContext.getString(R.string.server_base_url);
}
public static String  _getbazzarkey(BA _ba) throws Exception{
return BA.applicationContext.getString(R.string.bazaar_key);
}
/**
 * Bottom edge in the parent's coordinates, e.g. a view at top 40 with height 100 gives 140.
 */
public static int  _getbotoom(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getTop()+_v.getHeight());
}
/**
 * The path is appended with no separator, so the base URL has to end with a slash; without one,
 * its last segment and "configure" run together.
 */
public static String  _getconfigureurl(BA _ba) throws Exception{
return _getbaseurl(_ba)+"configure";
}
public static String  _getenglishdigit(BA _ba,String _s) throws Exception{
int _i = 0;
// Ten passes, one per digit: pass i replaces every character 0x6F0 + i with the ASCII digit i,
// e.g. pass 7 turns character 0x6F7 into "7". Everything else, including other digit sets, is left
// as it is.
for (_i = 0 ; _i <= 9; _i++) {
_s = _s.replace(BA.ObjectToString(Character.valueOf((char) (0x6f0+_i))),BA.NumberToString(_i));
}
return _s;
}
public static int  _getlabelheight(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
// The text is measured at the label's width with no height limit.
_lbl.getObject().measure(android.view.View.MeasureSpec.makeMeasureSpec(_lbl.getWidth(),android.view.View.MeasureSpec.EXACTLY),android.view.View.MeasureSpec.makeMeasureSpec(0,android.view.View.MeasureSpec.UNSPECIFIED));
// The height is in pixels and reflects the text, typeface and size the label has now, so set those
// before measuring; the label's own height is not changed.
return _lbl.getObject().getMeasuredHeight();
}
public static String  _getlogurl(BA _ba) throws Exception{
return _getbaseurl(_ba)+"log";
}
public static String  _getpersiandigit(BA _ba,String _s) throws Exception{
int _i = 0;
// The reverse mapping, e.g. "305" becomes characters 0x6F3, 0x6F0, 0x6F5. The order of passes does
// not matter because no pass produces an ASCII digit that a later pass could replace again.
for (_i = 0 ; _i <= 9; _i++) {
_s = _s.replace(BA.NumberToString(_i),BA.ObjectToString(Character.valueOf((char) (0x6f0+_i))));
}
return _s;
}
public static int  _getsdkversion(BA _ba) throws Exception{
return android.os.Build.VERSION.SDK_INT;
}
public static String  _gettapsellkey(BA _ba) throws Exception{
return BA.applicationContext.getString(R.string.tapsell_key);
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _iranfont(BA _ba) throws Exception{
// Loaded once: the first call reads iranfont.ttf into the shared wrapper, and later calls return
// it without touching the assets. _mediumfont does the same for mediumfont.ttf.
if (_ifont.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_ifont.setObject(android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(),"iranfont.ttf"));
 };
return _ifont;
}
public static boolean  _is_bazzar_installed(BA _ba) throws Exception{
try {
// The call only serves as a test: it succeeds when the package is installed and throws
// NameNotFoundException, the false case, when it is not. Other exceptions propagate.
BA.applicationContext.getPackageManager().getPackageInfo("com.farsitel.bazaar",(int) (0));
return anywheresoftware.b4a.keywords.Common.True;
 }
       catch (android.content.pm.PackageManager.NameNotFoundException e) {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper  _mediumfont(BA _ba) throws Exception{
if (_mfont.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_mfont.setObject(android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(),"mediumfont.ttf"));
 };
return _mfont;
}
public static String  _process_globals() throws Exception{
_ifont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_mfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_assetnames = null;
return "";
}
public static String  _scalecenter(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeScaleCenter(_ba,"",(float) (0),(float) (0),(float) (1),(float) (1),_v.getObject());
_anim.setDuration((long) (300));
_anim.Start(_v.getObject());
return "";
}
public static String  _assetname(BA _ba,String _file) throws Exception{
// Asset names are looked up without regard to case: the code asks for both "levelsun.png" and
// "LevelSun.png", and a package may hold only one of them.
if (_assetnames==null) { 
_assetnames = new java.util.HashMap<String,String>();
// list("") gives only the top level of the assets folder, so files in subfolders are not in the
// map and their names pass through unchanged. If two names differ only in case, the one listed
// last wins.
for (String _n : BA.applicationContext.getAssets().list("")) { 
_assetnames.put(_n.toLowerCase(BA.cul),_n);
 };
 };
if (_assetnames.containsKey(_file.toLowerCase(BA.cul))) { 
return _assetnames.get(_file.toLowerCase(BA.cul));
 };
// An unknown name comes back as given, leaving any missing-file error to the code that opens it.
return _file;
}
public static String  _setbackgroundimage(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _file) throws Exception{
_file = _assetname(_ba,_file);
// Wrapping the bitmap with the app's resources gives the drawable the screen's density. The bitmap
// is loaded again on every call.
_v.getObject().setBackground(new android.graphics.drawable.BitmapDrawable(BA.applicationContext.getResources(),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file).getObject()));
return "";
}
public static String  _setbackpanel(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
// A full-screen dim backdrop, hidden until a dialog is shown in it. Being clickable, it takes the
// touches meant for the views below while it shows.
_act.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
// Alpha 0xb4 is 180 of 255 over black, so the screen below stays faintly visible.
_pnl.setColor((int) (0xb4000000));
_pnl.getObject().setClickable(anywheresoftware.b4a.keywords.Common.True);
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _setlabel(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _gravity,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,float _phonesize,float _tabletsize,int _color) throws Exception{
_lbl.getObject().setGravity(_gravity);
_lbl.getObject().setTypeface(_font.getObject());
// The second size is for screens at least 600dp wide at their narrowest (tablets).
if (BA.applicationContext.getResources().getConfiguration().smallestScreenWidthDp>=600) { 
// setTextSize with only a number takes scaled pixels (sp), so the sizes follow the user's font
// scale; e.g. _showtoast asks for 15 on a phone and 17 on a tablet.
_lbl.getObject().setTextSize(_tabletsize);
 }else {
_lbl.getObject().setTextSize(_phonesize);
 };
_lbl.getObject().setTextColor(_color);
return "";
}
public static String  _settextshadow(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
((android.widget.TextView)(_v.getObject())).setShadowLayer(_radius,_dx,_dy,_color);
return "";
}
public static String  _slidefromdown(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _anim = null;
_anim = new flm.b4a.animationplus.AnimationPlusWrapper();
_anim.InitializeTranslate(_ba,"",(float) (0),(float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)),(float) (0),(float) (0));
_anim.setDuration((long) (500));
_anim.Start(_v.getObject());
return "";
}
public static String  _toastmessage(BA _ba,String _msg,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
// The message shows near the bottom of the screen.
_showtoast(_ba,_msg,(android.view.ViewGroup)(_act.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),_ba)));
return "";
}
public static String  _toastonpanel(BA _ba,String _msg,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _top) throws Exception{
_showtoast(_ba,_msg,_pnl.getObject(),_top);
return "";
}
public static String  _showtoast(BA _ba,String _msg,android.view.ViewGroup _parent,int _top) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
// A rounded dark label added to the parent at _top and removed after 2.5 seconds.
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(_ba,"");
_p = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), _parent);
// The label spans 10% to 90% of the width and is 12% of the width tall, e.g. on a screen 1080 px
// wide: x 108, width 864, height about 130.
_p.AddView((android.view.View)(_lb.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),_ba));
_lb.setBackground((android.graphics.drawable.Drawable)(_colordrawable1(_ba,(int) (0xdc323232),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))).getObject()));
_setlabel(_ba,_lb,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_iranfont(_ba),(float) (15),(float) (17),anywheresoftware.b4a.keywords.Common.Colors.White);
_lb.setText(BA.ObjectToCharSequence(_msg));
final android.view.View _view = _lb.getObject();
BA.handler.postDelayed(new Runnable() {
public void run() {
// The parent is checked when the timer fires, so a label already removed along with its screen is
// left alone. Each call posts its own removal, and toasts given the same _top overlap rather than
// queue.
if (_view.getParent()!=null) { 
((android.view.ViewGroup)(_view.getParent())).removeView(_view);
 };
}
},2500);
return "";
}
}
