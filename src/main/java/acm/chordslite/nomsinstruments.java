/*
 * Static-only module that gives the instrument names used by the app, as two maps from a family
 * name to one string of eight comma-separated instrument names. Both maps hold sixteen families
 * with the same family order and the same order of names inside each family. So a name's position
 * carries across the languages while the keys do not. Each call builds and returns a new map.
 */
package acm.chordslite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class nomsinstruments {
/**
 * Has no instance to return, so any call throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
/**
 * A new map on every call, so a caller that changes it does not affect the next caller.
 */
public static Map  _listenomsanglais(BA _ba) throws Exception{
Map _ma = null;
_ma = new Map();
_ma.Initialize();
// the 16 families of General MIDI, 8 instruments each: the n-th name is program n
_ma.Put((Object)("Piano"),(Object)("Acoustic Grand Piano,Bright Acoustic Piano,Electric Grand Piano,Honky-tonk Piano,Electric Piano 1,Electric Piano 2,Harpsichord,Clavinet"));
// No name contains a comma, so splitting a value on "," gives exactly eight names; counting across
// families in this order from 0, index 24 is the first Guitar entry, "Acoustic Guitar (nylon)".
_ma.Put((Object)("Chromatic Percussion"),(Object)("Celesta,Glockenspiel,Music Box,Vibraphone,Marimba,Xylophone,Tubular Bells,Dulcimer"));
_ma.Put((Object)("Organ"),(Object)("Drawbar Organ,Percussive Organ,Rock Organ,Church Organ,Reed Organ,Accordion,Harmonica,Tango Accordion"));
_ma.Put((Object)("Guitar"),(Object)("Acoustic Guitar (nylon),Acoustic Guitar (steel),Electric Guitar (jazz),Electric Guitar (clean),Electric Guitar (muted),Overdriven Guitar,Distortion Guitar,Guitar Harmonics"));
_ma.Put((Object)("Bass"),(Object)("Acoustic Bass,Electric Bass (finger),Electric Bass (pick),Fretless Bass,Slap Bass 1,Slap Bass 2,Synth Bass 1,Synth Bass 2"));
_ma.Put((Object)("Strings"),(Object)("Violin,Viola,Cello,Contrabass,Tremolo Strings,Pizzicato Strings,Orchestral Harp,Timpani"));
_ma.Put((Object)("Ensemble"),(Object)("String Ensemble 1,String Ensemble 2,Synth Strings 1,Synth Strings 2,Choir Aahs,Voice Oohs,Synth Voice,Orchestra Hit"));
_ma.Put((Object)("Brass"),(Object)("Trumpet,Trombone,Tuba,Muted Trumpet,French Horn,Brass Section,Synth Brass 1,Synth Brass 2"));
_ma.Put((Object)("Reed"),(Object)("Soprano Sax,Alto Sax,Tenor Sax,Baritone Sax,Oboe,English Horn,Bassoon,Clarinet"));
_ma.Put((Object)("Pipe"),(Object)("Piccolo,Flute,Recorder,Pan Flute,Blown Bottle,Shakuhachi,Whistle,Ocarina"));
_ma.Put((Object)("Synth Lead"),(Object)("Lead 1 (square),Lead 2 (sawtooth),Lead 3 (calliope),Lead 4 (chiff),Lead 5 (charang),Lead 6 (voice),Lead 7 (fifths),Lead 8 (bass and lead)"));
_ma.Put((Object)("Synth Pad"),(Object)("Pad 1 (new age),Pad 2 (warm),Pad 3 (polysynth),Pad 4 (choir),Pad 5 (bowed),Pad 6 (metallic),Pad 7 (halo),Pad 8 (sweep)"));
_ma.Put((Object)("Synth Effects"),(Object)("FX 1 (rain),FX 2 (soundtrack),FX 3 (crystal),FX 4 (atmosphere),FX 5 (brightness),FX 6 (goblins),FX 7 (echoes),FX 8 (sci-fi)"));
_ma.Put((Object)("Ethnic"),(Object)("Sitar,Banjo,Shamisen,Koto,Kalimba,Bagpipe,Fiddle,Shanai"));
_ma.Put((Object)("Percussive"),(Object)("Tinkle Bell,Agogo,Steel Drums,Woodblock,Taiko Drum,Melodic Tom,Synth Drum,Reverse Cymbal"));
// Last family: its names take positions 120 to 127 in the count that runs across all sixteen
// families.
_ma.Put((Object)("Sound Effects"),(Object)("Guitar Fret Noise,Breath Noise,Seashore,Bird Tweet,Telephone Ring,Helicopter,Applause,Gunshot"));
return _ma;
}
/**
 * The French keys differ from the English ones, so a name is matched between the two maps by
 * family position and name position, not by key.
 */
public static Map  _listenomsfrancais(BA _ba) throws Exception{
Map _ma = null;
_ma = new Map();
_ma.Initialize();
// les 16 familles du General MIDI, 8 instruments chacune : le n-ième nom est le programme n
_ma.Put((Object)("Pianos"),(Object)("Piano acoustique,Piano brillant,Piano électrique à queue,Piano bastringue,Piano électrique 1,Piano électrique 2,Clavecin,Clavinet"));
_ma.Put((Object)("Percussions chromatiques"),(Object)("Célesta,Glockenspiel,Boîte à musique,Vibraphone,Marimba,Xylophone,Cloches tubulaires,Tympanon"));
_ma.Put((Object)("Orgues"),(Object)("Orgue à tirettes,Orgue percussif,Orgue rock,Orgue d'église,Harmonium,Accordéon,Harmonica,Accordéon tango"));
// Family 4 in the same order as "Guitar"; position 1 here, "Guitare folk", matches "Acoustic
// Guitar (steel)".
_ma.Put((Object)("Guitares"),(Object)("Guitare classique,Guitare folk,Guitare jazz,Guitare électrique,Guitare étouffée,Guitare saturée,Guitare distorsion,Harmoniques de guitare"));
_ma.Put((Object)("Basses"),(Object)("Basse acoustique,Basse aux doigts,Basse au médiator,Basse sans frettes,Basse slap 1,Basse slap 2,Basse synthé 1,Basse synthé 2"));
_ma.Put((Object)("Cordes"),(Object)("Violon,Alto,Violoncelle,Contrebasse,Cordes en trémolo,Cordes en pizzicato,Harpe,Timbales"));
_ma.Put((Object)("Ensembles"),(Object)("Ensemble à cordes 1,Ensemble à cordes 2,Cordes synthé 1,Cordes synthé 2,Chœur Aah,Voix Ooh,Voix synthé,Coup d'orchestre"));
_ma.Put((Object)("Cuivres"),(Object)("Trompette,Trombone,Tuba,Trompette bouchée,Cor d'harmonie,Section de cuivres,Cuivres synthé 1,Cuivres synthé 2"));
_ma.Put((Object)("Anches"),(Object)("Saxophone soprano,Saxophone alto,Saxophone ténor,Saxophone baryton,Hautbois,Cor anglais,Basson,Clarinette"));
_ma.Put((Object)("Flûtes"),(Object)("Piccolo,Flûte,Flûte à bec,Flûte de Pan,Bouteille soufflée,Shakuhachi,Sifflet,Ocarina"));
_ma.Put((Object)("Solos synthé"),(Object)("Solo 1 (carré),Solo 2 (dent de scie),Solo 3 (calliope),Solo 4 (chiff),Solo 5 (charang),Solo 6 (voix),Solo 7 (quintes),Solo 8 (basse et solo)"));
_ma.Put((Object)("Nappes synthé"),(Object)("Nappe 1 (new age),Nappe 2 (chaude),Nappe 3 (polysynthé),Nappe 4 (chœur),Nappe 5 (archet),Nappe 6 (métallique),Nappe 7 (halo),Nappe 8 (balayage)"));
_ma.Put((Object)("Effets synthé"),(Object)("Effet 1 (pluie),Effet 2 (bande sonore),Effet 3 (cristal),Effet 4 (atmosphère),Effet 5 (brillance),Effet 6 (lutins),Effet 7 (échos),Effet 8 (science-fiction)"));
// Like every value here, this string has eight comma-separated names, as its English match does.
_ma.Put((Object)("Instruments du monde"),(Object)("Sitar,Banjo,Shamisen,Koto,Kalimba,Cornemuse,Violon folk,Shehnai"));
_ma.Put((Object)("Percussions"),(Object)("Clochette,Agogo,Steel drum,Wood-block,Taiko,Tom mélodique,Tambour synthé,Cymbale inversée"));
_ma.Put((Object)("Effets sonores"),(Object)("Bruit de frettes,Souffle,Bord de mer,Chant d'oiseau,Sonnerie de téléphone,Hélicoptère,Applaudissements,Coup de feu"));
return _ma;
}
public static String  _process_globals() throws Exception{
// No process globals to reset.
return "";
}
}
