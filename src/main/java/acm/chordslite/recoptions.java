/*
 * Options screen of the recognition exercise, where the user picks the level to play from a
 * spinner. Its lifecycle follows main, but it hands process globals to main by reflection and
 * routes keys through activity_keypress. _activity_create counts the levels, reads the unlocked
 * and selected levels from files, and offers levels 1 up to the smaller of the unlocked level and
 * the count. Picking an item writes the new level back to its file and updates the label, and the
 * back key reopens reconnaitre.
 */
package acm.chordslite;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class recoptions extends Activity implements B4AActivity{
	public static recoptions mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation builds processBA and its sub table; later creations finish the
		// paused instance kept in previousOne.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "acm.chordslite", "acm.chordslite.recoptions");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (recoptions).");
				p.finish();
			}
		}
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout check is posted here only when the starter helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // Polls every 5 ms until the layout has a width, then runs afterFirstLayout once for
            // this creation.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// Built only after the layout has a size, so views loaded in activity_create can be sized
		// against it.
		activityBA = new BA(this, layout, processBA, "acm.chordslite", "acm.chordslite.recoptions");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (recoptions) Create, isFirst = " + isFirst + " **");
        // Raised after both kinds of globals, so _activity_create finds its wrappers already
        // created.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
	}
    public void addMenuItem(B4AMenuItem item) {
    }
    /**
     * Whether activity_keypress exists is looked up on the first key press and cached for this
     * instance.
     */
    private Boolean onKeySubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18 the back key is consumed at once and the event runs later from the
			// handler; other keys run the event synchronously and pass to the platform only when
			// it does not consume them.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false with the back key finishes this
			// activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    public static Class<?> getObject() {
		return recoptions.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (recoptions) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null)
			processBA.setActivityPaused(false);
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
		try {
			// Calls main.initializeProcessGlobals by name, so main's once-only flag also covers
			// process globals started from this screen.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.objects.LabelWrapper _labelniveau = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelvide = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgeneral = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerniveau = null;
/**
 * Highest level the user has unlocked, as read from niveau_debloque.txt.
 */
public static int _niveaudebloque = 0;
/**
 * Highest level offered in the spinner: the smaller of _niveaudebloque and _nombreniveaux.
 */
public static int _niveaumax = 0;
/**
 * Selected level, counted from 1, as stored in niveau_sel.txt.
 */
public static int _niveausel = 0;
public static int _nombreniveaux = 0;
public acm.chordslite.fc _fc = null;
public acm.chordslite.fm _fm = null;
public acm.chordslite.reconnaitre _reconnaitre = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
int _m = 0;
mostCurrent._activity.LoadLayout("recoptions",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(mostCurrent._fc._motdechaine(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("textes_menu"))),(int) (1))));
mostCurrent._fc._ajouterscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral);
// levels are counted as reconnaitre counts them
if (mostCurrent._fc._fullachetee==1) { 
// Full version: one level per entry of _niveaux except one, so 6 entries give 5 levels; otherwise
// the count is fixed at 2.
_nombreniveaux = (int) (mostCurrent._fm._niveaux(mostCurrent.activityBA).getSize()-1);
 }else {
_nombreniveaux = (int) (2);
 };
_niveaudebloque = mostCurrent._fc._lirevariable(mostCurrent.activityBA,"niveau_debloque.txt");
// Both values come from files through _lirevariable, so a choice made on an earlier visit is shown
// again.
_niveausel = mostCurrent._fc._lirevariable(mostCurrent.activityBA,"niveau_sel.txt");
// the unlocked levels of this version can be chosen
if (_niveaudebloque<_nombreniveaux) { 
_niveaumax = _niveaudebloque;
 }else {
_niveaumax = _nombreniveaux;
 };
{
final int step10 = 1;
final int limit10 = _niveaumax;
// With its constant step of 1 the loop runs m = 1 to _niveaumax inclusive, adding "1", "2", … in
// order; a maximum of 0 or less adds nothing.
for (_m = 1 ; (step10 > 0 && _m <= limit10) || (step10 < 0 && _m >= limit10); _m = ((int)(0 + _m + step10)) ) {
mostCurrent._spinnerniveau.Add(BA.NumberToString(_m));
 }
};
// Spinner positions start at 0 and levels at 1, so level 3 selects index 2.
mostCurrent._spinnerniveau.setSelectedIndex((int) (_niveausel-1));
mostCurrent._fc._configurerlabels(mostCurrent.activityBA,mostCurrent._panelgeneral,"label_normal",mostCurrent._fc._largeurlabels,mostCurrent._fc._hauteurlabels,(Object)(mostCurrent._fc._couleurtextes),(Object)(mostCurrent._fc._policetextes.getObject()),mostCurrent._fc._tailletextes);
mostCurrent._fc._configurerpanels(mostCurrent.activityBA,mostCurrent._sc,"panel_normal",mostCurrent._fc._couleurfond);
mostCurrent._fc._configurerspinners(mostCurrent.activityBA,mostCurrent._panelgeneral,"spinner_normal",mostCurrent._fc._largeurspinners,mostCurrent._fc._hauteurlabels,(Object)(mostCurrent._fc._couleurtextes),mostCurrent._fc._tailletextes);
// The label is filled before centring, so it is laid out with its final text.
_affniveau();
// Centres the level label against _labelvide, then the spinner against the label, so the order of
// these two calls matters.
mostCurrent._fc._centrerview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelniveau.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelvide.getObject())));
mostCurrent._fc._centrerview(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spinnerniveau.getObject())),(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._labelniveau.getObject())));
// The spinner is the lowest view, so the scroll height is set from it.
mostCurrent._fc._definirhauteurscrollview(mostCurrent.activityBA,mostCurrent._activity,mostCurrent._sc,mostCurrent._panelgeneral,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._spinnerniveau.getObject())));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// the back key returns to the chord recognition
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._reconnaitre.getObject()));
 };
// Returning false makes the key handler finish this activity after reconnaitre is started.
return false;
}
public static String  _affniveau() throws Exception{
// Label text is the "niveau" string, a space and the selected level, such as the string followed
// by " 2".
mostCurrent._labelniveau.setText(BA.ObjectToCharSequence(BA.ObjectToString(mostCurrent._fc._chaineslangues(mostCurrent.activityBA).Get((Object)("niveau")))+" "+BA.NumberToString(_niveausel)));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._labelniveau = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelvide = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelgeneral = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sc = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._spinnerniveau = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Resets the level numbers before _activity_create reads them again.
_niveaudebloque = 0;
_niveaumax = 0;
_niveausel = 0;
_nombreniveaux = 0;
return "";
}
public static String  _spinnerniveau_itemclick(int _position,Object _value) throws Exception{
// Position 0 becomes level 1; the level is saved at once so reconnaitre and the next visit read
// the new choice.
_niveausel = (int) (_position+1);
mostCurrent._fc._ecrirevariable(mostCurrent.activityBA,_niveausel,"niveau_sel.txt");
_affniveau();
return "";
}
}
