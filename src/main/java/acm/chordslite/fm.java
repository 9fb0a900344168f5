/*
 * Static music-theory tables and helpers for the chord exercises. _notes places note names on
 * numbered slots, 31 per octave, and the maps turn scale names, interval labels, chord suffixes
 * and degree labels into slot offsets or array positions. _numnotesgamme draws a random scale for
 * a level and returns its slot numbers at positions 1 to 21. _notesgamme turns those slots into
 * names, _chaineaccord joins the notes of a degree into a '+'-separated string, and _nomaccord
 * names a triad by measuring its slot distances. Each map is rebuilt on every call, and lookups by
 * position rely on the Map keeping insertion order, with a blank first entry so that index n
 * matches key n.
 */
package acm.chordslite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class fm {
private static fm mostCurrent = new fm();
public Common __c = null;
public main _main = null;
public activite _activite = null;
public fc _fc = null;
public starter _starter = null;
public reconnaitre _reconnaitre = null;
public exercices _exercices = null;
public recoptions _recoptions = null;
public optionsgen _optionsgen = null;
public recstats _recstats = null;
public entrainement _entrainement = null;
public fm2 _fm2 = null;
public stats _stats = null;
public nomsinstruments _nomsinstruments = null;
/**
 * A code module has no instance object, so asking for one always fails.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
/**
 * Builds a '+'-joined chord string for degree _degre. Each word 1.._motfinal of the degree's
 * _notesdegres entry, read through fc._motdechaine, is used as an index into _notestempnum, and
 * _typeacc is added after each chosen name. With _degre "I" the positions are 8, 12, 15 and 17. If
 * those positions hold "C4", "G4", "C5" and "E5" and _typeacc is "m", the result is
 * "C4m+G4m+C5m+E5m". Slot 0 of _tab is never filled, so _motfinal is the number of notes taken.
 */
public static String  _chaineaccord(BA _ba,int _motfinal,String[] _notestempnum,String _degre,String _typeacc) throws Exception{
String[] _tab = null;
int _i = 0;
String _thechaine = "";
_tab = new String[(int) (_motfinal+1)];
java.util.Arrays.fill(_tab,"");
_i = 0;
_thechaine = "";
{
final int step5 = 1;
final int limit5 = (int) (_tab.length-1);
_i = (int) (1) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5)) ) {
// Each word is parsed as a double and truncated, so a non-numeric word makes parseDouble throw.
_tab[_i] = _notestempnum[(int)(Double.parseDouble(fc._motdechaine(_ba,BA.ObjectToString(_notesdegres(_ba).Get((Object)(_degre))),_i)))];
 }
};
{
final int step8 = 1;
final int limit8 = (int) (_tab.length-1);
_i = (int) (1) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
_thechaine = _thechaine+_tab[_i]+_typeacc+"+";
 }
};
// drop the trailing "+"
_thechaine = fc._sf._vvv6(_thechaine,_thechaine.length()-1);
return _thechaine;
}
/**
 * Maps roman degree labels, written as in the _niveaux progressions, to their numbers 1 to 7.
 */
public static Map  _chiffresromainsdegres(BA _ba) throws Exception{
Map _ch = null;
_ch = new Map();
_ch.Initialize();
_ch.Put((Object)("I"),(Object)(1));
_ch.Put((Object)("II"),(Object)(2));
_ch.Put((Object)("III"),(Object)(3));
_ch.Put((Object)("IV"),(Object)(4));
_ch.Put((Object)("V"),(Object)(5));
_ch.Put((Object)("VI"),(Object)(6));
_ch.Put((Object)("VII"),(Object)(7));
return _ch;
}
/**
 * Interval labels mapped to their distance in _notes slots, counted up from the lower note. From
 * C3 at slot 1, a distance of 8 reaches Eb3 at slot 9, 10 reaches E3 at 11, 16 reaches Gb3, 18
 * reaches G3 and 20 reaches G#3. _nomaccord matches measured distances against these values, so
 * they hold only while the notes table keeps 31 slots per octave.
 */
public static Map  _intervalles(BA _ba) throws Exception{
Map _ma = null;
_ma = new Map();
_ma.Initialize();
_ma.Put((Object)("3m"),(Object)(8));
_ma.Put((Object)("3M"),(Object)(10));
_ma.Put((Object)("5dim"),(Object)(16));
_ma.Put((Object)("5j"),(Object)(18));
_ma.Put((Object)("5aug"),(Object)(20));
return _ma;
}
/**
 * Chord suffix for each pair of interval labels, third first and then fifth; the empty key is the
 * plain major chord. _nomaccord compares its comma-joined labels with these values as whole
 * strings.
 */
public static Map  _intervallesaccords(BA _ba) throws Exception{
Map _ma = null;
_ma = new Map();
_ma.Initialize();
_ma.Put((Object)(""),(Object)("3M,5j"));
_ma.Put((Object)("m"),(Object)("3m,5j"));
_ma.Put((Object)("dim"),(Object)("3m,5dim"));
_ma.Put((Object)("aug"),(Object)("3M,5aug"));
return _ma;
}
/**
 * Slot offsets of each scale's seven notes from its starting slot. Starting from slot 1, the major
 * list gives C3 D3 E3 F3 G3 A3 B3. Entry order matters, because _typesgamme picks scales by
 * position and the blank first entry keeps position 1 on the major scale.
 */
public static Map  _intervallesgammes(BA _ba) throws Exception{
Map _ma = null;
_ma = new Map();
_ma.Initialize();
_ma.Put((Object)(""),(Object)(""));
_ma.Put((Object)("majeure"),(Object)("0,5,10,13,18,23,28"));
_ma.Put((Object)("mineure harmonique"),(Object)("0,5,8,13,18,21,28"));
_ma.Put((Object)("dorien"),(Object)("0,5,8,13,18,23,26"));
_ma.Put((Object)("phrygien"),(Object)("0,3,8,13,18,21,26"));
_ma.Put((Object)("lydien"),(Object)("0,5,10,15,18,23,28"));
_ma.Put((Object)("mixolydien"),(Object)("0,5,10,13,18,23,26"));
_ma.Put((Object)("éolien"),(Object)("0,5,8,13,18,21,26"));
_ma.Put((Object)("locrien"),(Object)("0,3,8,13,16,21,26"));
return _ma;
}
/**
 * For each level, comma-separated chord progressions, each made of five roman degrees joined by
 * '-'. The blank first entry keeps level n at position n.
 */
public static Map  _niveaux(BA _ba) throws Exception{
Map _ma = null;
_ma = new Map();
_ma.Initialize();
_ma.Put((Object)(""),(Object)(""));
_ma.Put((Object)("1"),(Object)("I-IV-I-V-I,I-IV-V-I-V,I-V-IV-V-I,I-V-IV-I-V,I-IV-V-IV-I"));
_ma.Put((Object)("2"),(Object)("I-V-VI-IV-V,I-VI-IV-V-I,I-VI-IV-V-VI,I-VI-II-V-I,I-VI-II-V-VI,I-IV-II-V-I,I-IV-II-V-VI,I-VI-III-IV-V,I-III-IV-V-I,I-III-IV-V-VI"));
_ma.Put((Object)("3"),(Object)("I-V-VI-IV-V,I-VI-IV-V-I,I-VI-IV-V-VI,I-VI-II-V-I,I-VI-II-V-VI,I-IV-II-V-I,I-IV-II-V-VI"));
_ma.Put((Object)("4"),(Object)("I-IV-I-VII-I,I-VII-I-IV-I,I-IV-VII-IV-I,I-V-VII-IV-I"));
_ma.Put((Object)("5"),(Object)("I-VI-III-VII-I,I-VI-VII-I-VII,I-IV-I-VII-I,I-VII-IV-VII-I,I-VII-III-VII-I,I-IV-VI-VII-I"));
_ma.Put((Object)("6"),(Object)("I-IV-I-VII-I,I-VII-IV-VII-I,I-IV-VII-I-VII,I-VII-IV-I-VII,I-III-IV-VII-I,I-III-VII-IV-I"));
_ma.Put((Object)("7"),(Object)("I-IV-II-VII-I,I-VII-I-IV-I,I-VII-IV-VII-I,I-II-VII-IV-I,I-IV-III-II-I,I-VI-III-VII-I"));
return _ma;
}
/**
 * Names the triad whose root is at _posnoteaccord1. It takes the slot numbers at that position and
 * at two and four places on, measures how far the upper two lie above the root, turns each
 * distance into an _intervalles label and looks up the label pair in _intervallesaccords. Example:
 * slots 1, 11 and 19 give distances 10 and 18, the labels "3M,5j" and the suffix "", so a root of
 * "C3" yields "C". _accord needs at least _posnoteaccord1+5 entries.
 */
public static String  _nomaccord(BA _ba,int[] _accord,String[] _notestempnum,int _posnoteaccord1) throws Exception{
int[] _intervallesaccord = null;
int[] _accordtheo = null;
String _theintervalles = "";
String[] _intannot = null;
int _i = 0;
int _a = 0;
String _tonique = "";
String _theaccord = "";
// Index 0 of these arrays stays unused, because every loop below starts at 1.
_intervallesaccord = new int[(int) (3)];
_accordtheo = new int[(int) (4)];
_theintervalles = "";
_intannot = new String[(int) (3)];
java.util.Arrays.fill(_intannot,"");
_i = 0;
_a = 0;
// root note name without its octave digit
_tonique = _notestempnum[_posnoteaccord1];
_tonique = fc._sf._vvv6(_tonique,_tonique.length()-1);
_theaccord = "";
_accordtheo[(int) (1)] = _accord[_posnoteaccord1];
_accordtheo[(int) (2)] = _accord[(int) (_posnoteaccord1+2)];
_accordtheo[(int) (3)] = _accord[(int) (_posnoteaccord1+4)];
{
final int step8 = 1;
final int limit8 = (int) (_intervallesaccord.length-1);
_i = (int) (1) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
_intervallesaccord[_i] = (int) (_accordtheo[(int) (_i+1)]-_accordtheo[(int) (1)]);
 }
};
{
final int step9 = 1;
final int limit9 = (int) (_intervallesaccord.length-1);
_i = (int) (1) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9)) ) {
{
final int step10 = 1;
final int limit10 = (int) (_intervalles(_ba).getSize()-1);
_a = (int) (0) ;
for (;(step10 > 0 && _a <= limit10) || (step10 < 0 && _a >= limit10) ;_a = ((int)(0 + _a + step10)) ) {
if (_intervallesaccord[_i]==BA.ObjectToNumber(_intervalles(_ba).GetValueAt(_a))) { 
_intannot[_i] = BA.ObjectToString(_intervalles(_ba).GetKeyAt(_a));
 };
 }
};
 }
};
{
final int step14 = 1;
final int limit14 = (int) (_intannot.length-1);
_i = (int) (1) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14)) ) {
_theintervalles = _theintervalles+_intannot[_i]+",";
 }
};
// Drops the trailing comma so the string takes the "3M,5j" form used as values in
// _intervallesaccords.
_theintervalles = fc._sf._vvv6(_theintervalles,_theintervalles.length()-1);
{
final int step17 = 1;
final int limit17 = (int) (_intervallesaccords(_ba).getSize()-1);
_a = (int) (0) ;
for (;(step17 > 0 && _a <= limit17) || (step17 < 0 && _a >= limit17) ;_a = ((int)(0 + _a + step17)) ) {
// A distance with no label leaves its entry empty, as in "3M,,", which shortens to "3M,". That
// string matches no value, so _theaccord stays "" and the result reads like a major chord name.
if (_theintervalles.compareTo(BA.ObjectToString(_intervallesaccords(_ba).GetValueAt(_a)))==0) { 
_theaccord = BA.ObjectToString(_intervallesaccords(_ba).GetKeyAt(_a));
 };
 }
};
return _tonique+_theaccord;
}
/**
 * Note names on slots 1 to 124, with 31 slots per octave from C3 to B6. Each sharp and its flat
 * sit in neighbouring slots, and unnamed slots hold "". Because the layout repeats every 31 slots,
 * adding 31 moves a note up one octave. All distances in _intervalles and _intervallesgammes are
 * counted in these slots.
 */
public static String[]  _notes(BA _ba) throws Exception{
String[] _no = null;
_no = new String[(int) (125)];
java.util.Arrays.fill(_no,"");
_no[(int) (1)] = "C3";
_no[(int) (2)] = "";
_no[(int) (3)] = "C#3";
_no[(int) (4)] = "Db3";
_no[(int) (5)] = "";
_no[(int) (6)] = "D3";
_no[(int) (7)] = "";
_no[(int) (8)] = "D#3";
_no[(int) (9)] = "Eb3";
_no[(int) (10)] = "";
_no[(int) (11)] = "E3";
_no[(int) (12)] = "";
_no[(int) (13)] = "";
_no[(int) (14)] = "F3";
_no[(int) (15)] = "";
_no[(int) (16)] = "F#3";
_no[(int) (17)] = "Gb3";
_no[(int) (18)] = "";
_no[(int) (19)] = "G3";
_no[(int) (20)] = "";
_no[(int) (21)] = "G#3";
_no[(int) (22)] = "Ab3";
_no[(int) (23)] = "";
_no[(int) (24)] = "A3";
_no[(int) (25)] = "";
_no[(int) (26)] = "A#3";
_no[(int) (27)] = "Bb3";
_no[(int) (28)] = "";
_no[(int) (29)] = "B3";
_no[(int) (30)] = "";
_no[(int) (31)] = "";
_no[(int) (32)] = "C4";
_no[(int) (33)] = "";
_no[(int) (34)] = "C#4";
_no[(int) (35)] = "Db4";
_no[(int) (36)] = "";
_no[(int) (37)] = "D4";
_no[(int) (38)] = "";
_no[(int) (39)] = "D#4";
_no[(int) (40)] = "Eb4";
_no[(int) (41)] = "";
_no[(int) (42)] = "E4";
_no[(int) (43)] = "";
_no[(int) (44)] = "";
_no[(int) (45)] = "F4";
_no[(int) (46)] = "";
_no[(int) (47)] = "F#4";
_no[(int) (48)] = "Gb4";
_no[(int) (49)] = "";
_no[(int) (50)] = "G4";
_no[(int) (51)] = "";
_no[(int) (52)] = "G#4";
_no[(int) (53)] = "Ab4";
_no[(int) (54)] = "";
_no[(int) (55)] = "A4";
_no[(int) (56)] = "";
_no[(int) (57)] = "A#4";
_no[(int) (58)] = "Bb4";
_no[(int) (59)] = "";
_no[(int) (60)] = "B4";
_no[(int) (61)] = "";
_no[(int) (62)] = "";
_no[(int) (63)] = "C5";
_no[(int) (64)] = "";
_no[(int) (65)] = "C#5";
_no[(int) (66)] = "Db5";
_no[(int) (67)] = "";
_no[(int) (68)] = "D5";
_no[(int) (69)] = "";
_no[(int) (70)] = "D#5";
_no[(int) (71)] = "Eb5";
_no[(int) (72)] = "";
_no[(int) (73)] = "E5";
_no[(int) (74)] = "";
_no[(int) (75)] = "";
_no[(int) (76)] = "F5";
_no[(int) (77)] = "";
_no[(int) (78)] = "F#5";
_no[(int) (79)] = "Gb5";
_no[(int) (80)] = "";
_no[(int) (81)] = "G5";
_no[(int) (82)] = "";
_no[(int) (83)] = "G#5";
_no[(int) (84)] = "Ab5";
_no[(int) (85)] = "";
_no[(int) (86)] = "A5";
_no[(int) (87)] = "";
_no[(int) (88)] = "A#5";
_no[(int) (89)] = "Bb5";
_no[(int) (90)] = "";
_no[(int) (91)] = "B5";
_no[(int) (92)] = "";
_no[(int) (93)] = "";
_no[(int) (94)] = "C6";
_no[(int) (95)] = "";
_no[(int) (96)] = "C#6";
_no[(int) (97)] = "Db6";
_no[(int) (98)] = "";
_no[(int) (99)] = "D6";
_no[(int) (100)] = "";
_no[(int) (101)] = "D#6";
_no[(int) (102)] = "Eb6";
_no[(int) (103)] = "";
_no[(int) (104)] = "E6";
_no[(int) (105)] = "";
_no[(int) (106)] = "";
_no[(int) (107)] = "F6";
_no[(int) (108)] = "";
_no[(int) (109)] = "F#6";
_no[(int) (110)] = "Gb6";
_no[(int) (111)] = "";
_no[(int) (112)] = "G6";
_no[(int) (113)] = "";
_no[(int) (114)] = "G#6";
_no[(int) (115)] = "Ab6";
_no[(int) (116)] = "";
_no[(int) (117)] = "A6";
_no[(int) (118)] = "";
_no[(int) (119)] = "A#6";
_no[(int) (120)] = "Bb6";
_no[(int) (121)] = "";
_no[(int) (122)] = "B6";
_no[(int) (123)] = "";
_no[(int) (124)] = "";
return _no;
}
/**
 * For each degree label, four positions into a scale array like the one _notesgamme returns, read
 * by _chaineaccord. With seven notes per octave, positions 8 and 15 are the first degree one and
 * two octaves up, 12 is the fifth and 17 the third. So "I" lists root, fifth, root and third from
 * low to high.
 */
public static Map  _notesdegres(BA _ba) throws Exception{
Map _di = null;
_di = new Map();
_di.Initialize();
_di.Put((Object)(""),(Object)(""));
_di.Put((Object)("I"),(Object)("8,12,15,17"));
_di.Put((Object)("I b"),(Object)("8,12,15,17"));
_di.Put((Object)("I6"),(Object)("3,12,15,19"));
_di.Put((Object)("I6/4"),(Object)("5,12,15,17"));
_di.Put((Object)("II"),(Object)("2,13,16,18"));
_di.Put((Object)("II6"),(Object)("4,13,16,18"));
_di.Put((Object)("II7"),(Object)("2,13,15,18"));
_di.Put((Object)("II6/5"),(Object)("4,13,15,16"));
_di.Put((Object)("II4/3"),(Object)("6,11,15,16"));
_di.Put((Object)("II4/2"),(Object)("8,13,16,18"));
_di.Put((Object)("III"),(Object)("3,12,14,17"));
_di.Put((Object)("IV"),(Object)("4,13,15,18"));
_di.Put((Object)("IV6"),(Object)("6,11,15,18"));
_di.Put((Object)("IV6/4"),(Object)("8,13,15,18"));
_di.Put((Object)("IV7"),(Object)("4,13,15,17"));
_di.Put((Object)("IV6/5"),(Object)("6,11,15,17"));
_di.Put((Object)("IV4/3"),(Object)("8,11,13,17"));
_di.Put((Object)("IV4/2"),(Object)("3,13,15,18"));
_di.Put((Object)("V"),(Object)("5,12,14,16"));
_di.Put((Object)("V6"),(Object)("7,12,16,19"));
_di.Put((Object)("V6/4"),(Object)("2,12,14,16"));
_di.Put((Object)("V7"),(Object)("5,12,14,18"));
_di.Put((Object)("V6/5"),(Object)("7,12,16,18"));
_di.Put((Object)("V4/3"),(Object)("2,12,14,18"));
_di.Put((Object)("V4/2"),(Object)("4,12,14,16"));
_di.Put((Object)("VI"),(Object)("6,13,15,17"));
_di.Put((Object)("VI7"),(Object)("6,12,15,17"));
_di.Put((Object)("VI6/5"),(Object)("8,13,17,19"));
_di.Put((Object)("VI4/3"),(Object)("3,13,15,19"));
_di.Put((Object)("VI4/2"),(Object)("5,13,15,17"));
_di.Put((Object)("VII"),(Object)("7,14,16,18"));
return _di;
}
/**
 * Turns slot numbers 1 to 21 into note names by indexing _notes. The input therefore needs at
 * least 22 entries, with slots inside 1 to 124.
 */
public static String[]  _notesgamme(BA _ba,int[] _numnotesgamme) throws Exception{
String[] _notegamme = null;
int _i = 0;
_notegamme = new String[(int) (22)];
java.util.Arrays.fill(_notegamme,"");
_i = 0;
{
final int step4 = 1;
final int limit4 = (int) (_notegamme.length-1);
_i = (int) (1) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4)) ) {
_notegamme[_i] = _notes(_ba)[_numnotesgamme[_i]];
 }
};
return _notegamme;
}
/**
 * Draws a scale for level _typegamme and returns its slot numbers at positions 1 to 21, repeating
 * the scale an octave higher each time. Rnd leaves out its upper bound, so the start slot is 1 to
 * 31. Example: level 1 may draw the major offsets; start slot 1 then gives 1, 6, 11, 14, 19, 24
 * and 29, followed by 32 to 60 and 63 to 91. For these seven-note scales the highest reachable
 * slot is 31+28+62 = 121, inside the notes table.
 */
public static int[]  _numnotesgamme(BA _ba,int _typegamme) throws Exception{
String _combinaison = "";
int[] _intervallesgamme = null;
int _numgamme = 0;
int _motfinal = 0;
int _i = 0;
int _numnotedepart = 0;
_combinaison = "";
_intervallesgamme = new int[(int) (22)];
_motfinal = 0;
_i = 0;
_numnotedepart = 0;
// Lookup is by position, so _typegamme 1 reads the entry after the blank key, "1,2".
_combinaison = BA.ObjectToString(_typesgamme(_ba).GetValueAt(_typegamme));
// pick one of the scales allowed for this level
_numgamme = (int) (Double.parseDouble(fc._motdechaine(_ba,_combinaison,Common.Rnd(1,fc._trouvernombremots(_ba,BA.ObjectToString(_typesgamme(_ba).GetValueAt(_typegamme)),",")+1))));
_motfinal = fc._trouvernombremots(_ba,BA.ObjectToString(_intervallesgammes(_ba).GetValueAt(_numgamme)),",");
_numnotedepart = Common.Rnd(1,32);
{
final int step8 = 1;
final int limit8 = _motfinal;
_i = (int) (1) ;
for (;(step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8) ;_i = ((int)(0 + _i + step8)) ) {
_intervallesgamme[_i] = (int) (_numnotedepart+Double.parseDouble(fc._motdechaine(_ba,BA.ObjectToString(_intervallesgammes(_ba).GetValueAt(_numgamme)),_i)));
 }
};
// the next octave lies 31 slots further in the notes table
{
final int step11 = 1;
final int limit11 = (int) (_intervallesgamme.length-1);
_i = (int) (_motfinal+1) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11)) ) {
// Each entry copies the one _motfinal places back and adds 31, so position 8 is position 1 an
// octave up and position 15 is two octaves up.
_intervallesgamme[_i] = (int) (_intervallesgamme[(int) (_i-_motfinal)]+31);
 }
};
// draw again when a scale note lands on an empty slot
{
final int step14 = 1;
final int limit14 = _motfinal;
_i = (int) (1) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14) ;_i = ((int)(0 + _i + step14)) ) {
// Only the first _motfinal slots are tested, because empty slots repeat every 31 and the higher
// copies land on an empty slot exactly when these do. The redraw replaces the whole array, and
// recursion ends only once a start slot fits.
if (_notes(_ba)[_intervallesgamme[_i]].equals("")) { 
_intervallesgamme = _numnotesgamme(_ba,_typegamme);
 };
 }
};
return _intervallesgamme;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Returns 1 or 2, since Rnd leaves out its upper bound.
 */
public static int  _typegammealea(BA _ba) throws Exception{
return Common.Rnd(1,3);
}
/**
 * Maps a level number to the positions in _intervallesgammes it may draw from. For example, level
 * 1 uses 1 (majeure) or 2 (mineure harmonique), and level 4 uses 6 (mixolydien). Lookups are by
 * position, so the blank first entry keeps level n at index n.
 */
public static Map  _typesgamme(BA _ba) throws Exception{
Map _ma = null;
_ma = new Map();
_ma.Initialize();
_ma.Put((Object)(""),(Object)(""));
_ma.Put((Object)("1"),(Object)("1,2"));
_ma.Put((Object)("2"),(Object)("1"));
_ma.Put((Object)("3"),(Object)("2"));
_ma.Put((Object)("4"),(Object)("6"));
_ma.Put((Object)("5"),(Object)("7"));
_ma.Put((Object)("6"),(Object)("3"));
_ma.Put((Object)("7"),(Object)("4"));
return _ma;
}
}
