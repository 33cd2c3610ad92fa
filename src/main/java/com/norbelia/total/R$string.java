/*
 * Provides a table of int values that other code reads by field name, one public static int per
 * name, and the static initializer writes each value once when the JVM first initializes the
 * class. The fields are static but not final, so they are not compile-time constants. Callers read
 * the current value at run time instead of having it copied into their own class files. Any later
 * assignment to a field is seen by every reader that runs after it.
 */
package com.norbelia.total;

/**
 * Each field is named by one letter, upper or lower case, and an optional digit suffix from 0 to
 * 4; the lowercase letters a through s also have a suffix 5. Sorted by value, the fields fall into
 * tiers: base names first, then suffix 0, then suffix 1 and so on up to 5. Within each tier every
 * lowercase letter comes before every uppercase letter, and both run in alphabetical order. Values
 * rise strictly along that order, so no two fields share a value.
 */
public final class R$string {
  /**
   * First field of the uppercase base tier, set to 2131951729. That is just above stringResz at
   * 2131951720, the top of the lowercase base tier, so every uppercase base value exceeds every
   * lowercase base value.
   */
  public static int stringResA;
  
  /**
   * The uppercase suffix-0 tier starts here at 2131951837, one above stringResz0 at 2131951836.
   */
  public static int stringResA0;
  
  /**
   * The uppercase suffix-1 tier starts at 2131952015, one above stringResz1 at 2131952014.
   */
  public static int stringResA1;
  
  /**
   * The uppercase suffix-2 tier starts at 2131952516, four above stringResz2 at 2131952512, so
   * three values between the two tiers go unused.
   */
  public static int stringResA2;
  
  /**
   * The uppercase suffix-3 tier starts at 2131952641, one above stringResz3 at 2131952640.
   */
  public static int stringResA3;
  
  /**
   * The uppercase suffix-4 tier starts at 2131952748, one above stringResz4 at 2131952747.
   */
  public static int stringResA4;
  
  public static int stringResB;
  
  public static int stringResB0;
  
  public static int stringResB1;
  
  public static int stringResB2;
  
  public static int stringResB3;
  
  public static int stringResB4;
  
  public static int stringResC;
  
  public static int stringResC0;
  
  public static int stringResC1;
  
  public static int stringResC2;
  
  public static int stringResC3;
  
  public static int stringResC4;
  
  public static int stringResD;
  
  public static int stringResD0;
  
  public static int stringResD1;
  
  public static int stringResD2;
  
  public static int stringResD3;
  
  public static int stringResD4;
  
  public static int stringResE;
  
  public static int stringResE0;
  
  public static int stringResE1;
  
  public static int stringResE2;
  
  public static int stringResE3;
  
  public static int stringResE4;
  
  public static int stringResF;
  
  public static int stringResF0;
  
  public static int stringResF1;
  
  public static int stringResF2;
  
  public static int stringResF3;
  
  public static int stringResF4;
  
  public static int stringResG;
  
  public static int stringResG0;
  
  public static int stringResG1;
  
  public static int stringResG2;
  
  public static int stringResG3;
  
  public static int stringResG4;
  
  public static int stringResH;
  
  public static int stringResH0;
  
  public static int stringResH1;
  
  public static int stringResH2;
  
  public static int stringResH3;
  
  public static int stringResH4;
  
  public static int stringResI;
  
  public static int stringResI0;
  
  public static int stringResI1;
  
  public static int stringResI2;
  
  public static int stringResI3;
  
  public static int stringResI4;
  
  public static int stringResJ;
  
  public static int stringResJ0;
  
  public static int stringResJ1;
  
  public static int stringResJ2;
  
  public static int stringResJ3;
  
  public static int stringResJ4;
  
  public static int stringResK;
  
  public static int stringResK0;
  
  public static int stringResK1;
  
  public static int stringResK2;
  
  public static int stringResK3;
  
  public static int stringResK4;
  
  public static int stringResL;
  
  public static int stringResL0;
  
  public static int stringResL1;
  
  public static int stringResL2;
  
  public static int stringResL3;
  
  public static int stringResL4;
  
  public static int stringResM;
  
  public static int stringResM0;
  
  public static int stringResM1;
  
  public static int stringResM2;
  
  public static int stringResM3;
  
  public static int stringResM4;
  
  public static int stringResN;
  
  public static int stringResN0;
  
  public static int stringResN1;
  
  public static int stringResN2;
  
  public static int stringResN3;
  
  public static int stringResN4;
  
  public static int stringResO;
  
  public static int stringResO0;
  
  public static int stringResO1;
  
  public static int stringResO2;
  
  public static int stringResO3;
  
  public static int stringResO4;
  
  public static int stringResP;
  
  public static int stringResP0;
  
  public static int stringResP1;
  
  public static int stringResP2;
  
  public static int stringResP3;
  
  public static int stringResP4;
  
  public static int stringResQ;
  
  public static int stringResQ0;
  
  public static int stringResQ1;
  
  public static int stringResQ2;
  
  public static int stringResQ3;
  
  public static int stringResQ4;
  
  public static int stringResR;
  
  public static int stringResR0;
  
  public static int stringResR1;
  
  public static int stringResR2;
  
  public static int stringResR3;
  
  public static int stringResR4;
  
  /**
   * The S letter has no plain base field. Its base slot is taken by stringResSU, declared after
   * the suffixed S fields, and set to 2131951802, one above stringResR.
   */
  public static int stringResS0;
  
  public static int stringResS1;
  
  public static int stringResS2;
  
  public static int stringResS3;
  
  public static int stringResS4;
  
  /**
   * Java names are case sensitive, so this field must be written as stringResSU; a plain
   * stringResS is not declared in this class.
   */
  public static int stringResSU;
  
  /**
   * The T letter also lacks a plain base field; its suffixes 0 to 4 follow the same tier values as
   * the other uppercase letters.
   */
  public static int stringResT0;
  
  public static int stringResT1;
  
  public static int stringResT2;
  
  public static int stringResT3;
  
  public static int stringResT4;
  
  /**
   * Base slot for T, set to 2131951803, one above stringResSU.
   */
  public static int stringResTU;
  
  /**
   * The U letter has no plain base field either; its base slot is held by stringResUU below.
   */
  public static int stringResU0;
  
  public static int stringResU1;
  
  public static int stringResU2;
  
  public static int stringResU3;
  
  public static int stringResU4;
  
  /**
   * Base slot for U, set to 2131951804. SU, TU and UU therefore hold three consecutive values, and
   * stringResV at 2131951805 follows directly.
   */
  public static int stringResUU;
  
  public static int stringResV;
  
  public static int stringResV0;
  
  public static int stringResV1;
  
  public static int stringResV2;
  
  public static int stringResV3;
  
  public static int stringResV4;
  
  public static int stringResW;
  
  public static int stringResW0;
  
  public static int stringResW1;
  
  public static int stringResW2;
  
  public static int stringResW3;
  
  public static int stringResW4;
  
  public static int stringResX;
  
  public static int stringResX0;
  
  public static int stringResX1;
  
  public static int stringResX2;
  
  public static int stringResX3;
  
  public static int stringResX4;
  
  public static int stringResY;
  
  public static int stringResY0;
  
  public static int stringResY1;
  
  public static int stringResY2;
  
  public static int stringResY3;
  
  public static int stringResY4;
  
  public static int stringResZ;
  
  public static int stringResZ0;
  
  public static int stringResZ1;
  
  public static int stringResZ2;
  
  public static int stringResZ3;
  
  public static int stringResZ4;
  
  /**
   * The lowercase groups start here. stringResa, at 2131951644, holds the smallest value in the
   * class.
   */
  public static int stringResa;
  
  public static int stringResa0;
  
  public static int stringResa1;
  
  public static int stringResa2;
  
  public static int stringResa3;
  
  public static int stringResa4;
  
  /**
   * The suffix-5 tier starts here at 2131952973, one above stringResZ4 at 2131952972. It is the
   * last tier in numeric order and is declared only for lowercase a through s.
   */
  public static int stringResa5;
  
  public static int stringResb;
  
  public static int stringResb0;
  
  public static int stringResb1;
  
  public static int stringResb2;
  
  public static int stringResb3;
  
  public static int stringResb4;
  
  public static int stringResb5;
  
  public static int stringResc;
  
  public static int stringResc0;
  
  public static int stringResc1;
  
  public static int stringResc2;
  
  public static int stringResc3;
  
  public static int stringResc4;
  
  public static int stringResc5;
  
  public static int stringResd;
  
  public static int stringResd0;
  
  public static int stringResd1;
  
  public static int stringResd2;
  
  public static int stringResd3;
  
  public static int stringResd4;
  
  public static int stringResd5;
  
  /**
   * The e group spells its first two names with a lowercase "res", as stringrese and stringrese0,
   * and switches to "Res" from suffix 1 on. Every reference must match each declared spelling
   * exactly.
   */
  public static int stringrese;
  
  public static int stringrese0;
  
  /**
   * From here the e group uses the same "Res" spelling as the other groups.
   */
  public static int stringRese1;
  
  public static int stringRese2;
  
  public static int stringRese3;
  
  public static int stringRese4;
  
  public static int stringRese5;
  
  public static int stringResf;
  
  public static int stringResf0;
  
  public static int stringResf1;
  
  public static int stringResf2;
  
  public static int stringResf3;
  
  public static int stringResf4;
  
  public static int stringResf5;
  
  public static int stringResg;
  
  public static int stringResg0;
  
  public static int stringResg1;
  
  public static int stringResg2;
  
  public static int stringResg3;
  
  public static int stringResg4;
  
  public static int stringResg5;
  
  public static int stringResh;
  
  public static int stringResh0;
  
  public static int stringResh1;
  
  public static int stringResh2;
  
  public static int stringResh3;
  
  public static int stringResh4;
  
  public static int stringResh5;
  
  public static int stringResi;
  
  public static int stringResi0;
  
  public static int stringResi1;
  
  public static int stringResi2;
  
  public static int stringResi3;
  
  public static int stringResi4;
  
  public static int stringResi5;
  
  public static int stringResj;
  
  public static int stringResj0;
  
  public static int stringResj1;
  
  public static int stringResj2;
  
  public static int stringResj3;
  
  public static int stringResj4;
  
  public static int stringResj5;
  
  public static int stringResk;
  
  public static int stringResk0;
  
  public static int stringResk1;
  
  public static int stringResk2;
  
  public static int stringResk3;
  
  public static int stringResk4;
  
  public static int stringResk5;
  
  public static int stringResl;
  
  public static int stringResl0;
  
  public static int stringResl1;
  
  public static int stringResl2;
  
  public static int stringResl3;
  
  public static int stringResl4;
  
  public static int stringResl5;
  
  public static int stringResm;
  
  public static int stringResm0;
  
  public static int stringResm1;
  
  public static int stringResm2;
  
  public static int stringResm3;
  
  public static int stringResm4;
  
  public static int stringResm5;
  
  public static int stringResn;
  
  public static int stringResn0;
  
  public static int stringResn1;
  
  public static int stringResn2;
  
  public static int stringResn3;
  
  public static int stringResn4;
  
  public static int stringResn5;
  
  public static int stringReso;
  
  public static int stringReso0;
  
  public static int stringReso1;
  
  public static int stringReso2;
  
  public static int stringReso3;
  
  public static int stringReso4;
  
  public static int stringReso5;
  
  public static int stringResp;
  
  public static int stringResp0;
  
  public static int stringResp1;
  
  public static int stringResp2;
  
  public static int stringResp3;
  
  public static int stringResp4;
  
  public static int stringResp5;
  
  public static int stringResq;
  
  public static int stringResq0;
  
  public static int stringResq1;
  
  public static int stringResq2;
  
  public static int stringResq3;
  
  public static int stringResq4;
  
  public static int stringResq5;
  
  public static int stringResr;
  
  public static int stringResr0;
  
  public static int stringResr1;
  
  public static int stringResr2;
  
  public static int stringResr3;
  
  public static int stringResr4;
  
  public static int stringResr5;
  
  /**
   * stringRess5 holds 2131953056, the largest value in the class and 39 above stringResr5 at
   * 2131953017.
   */
  public static int stringRess;
  
  public static int stringRess0;
  
  public static int stringRess1;
  
  public static int stringRess2;
  
  public static int stringRess3;
  
  public static int stringRess4;
  
  public static int stringRess5;
  
  /**
   * Letters t through z stop at suffix 4. The suffix-5 tier therefore ends with stringRess5, and
   * no stringRest5 or later suffix-5 field is declared.
   */
  public static int stringRest;
  
  public static int stringRest0;
  
  public static int stringRest1;
  
  public static int stringRest2;
  
  public static int stringRest3;
  
  public static int stringRest4;
  
  /**
   * Like the t group, the u group declares a base field and suffixes 0 through 4 only.
   */
  public static int stringResu;
  
  public static int stringResu0;
  
  public static int stringResu1;
  
  public static int stringResu2;
  
  public static int stringResu3;
  
  public static int stringResu4;
  
  public static int stringResv;
  
  public static int stringResv0;
  
  public static int stringResv1;
  
  public static int stringResv2;
  
  public static int stringResv3;
  
  public static int stringResv4;
  
  public static int stringResw;
  
  public static int stringResw0;
  
  public static int stringResw1;
  
  public static int stringResw2;
  
  public static int stringResw3;
  
  public static int stringResw4;
  
  public static int stringResx;
  
  public static int stringResx0;
  
  public static int stringResx1;
  
  public static int stringResx2;
  
  public static int stringResx3;
  
  public static int stringResx4;
  
  public static int stringResy;
  
  public static int stringResy0;
  
  public static int stringResy1;
  
  public static int stringResy2;
  
  public static int stringResy3;
  
  public static int stringResy4;
  
  public static int stringResz;
  
  public static int stringResz0;
  
  public static int stringResz1;
  
  public static int stringResz2;
  
  public static int stringResz3;
  
  /**
   * This field ends the lowercase suffix-4 run, whose values are consecutive: stringResa4 is
   * 2131952722, each following letter adds one, and z reaches 2131952747.
   */
  public static int stringResz4;
  
  static {
    // Assignments run letter by letter, lowercase a through z and then uppercase A through Z, each
    // covering a base name and its suffixes. This order differs from both declaration order and
    // numeric order. It has no effect on the result, because each field is written exactly once
    // and no assignment reads another field.
    stringResa = 2131951644;
    stringResa0 = 2131951810;
    stringResa1 = 2131951901;
    stringResa2 = 2131952094;
    stringResa3 = 2131952565;
    stringResa4 = 2131952722;
    stringResa5 = 2131952973;
    stringResb = 2131951651;
    stringResb0 = 2131951811;
    stringResb1 = 2131951903;
    stringResb2 = 2131952095;
    stringResb3 = 2131952568;
    stringResb4 = 2131952723;
    stringResb5 = 2131952990;
    stringResc = 2131951653;
    stringResc0 = 2131951812;
    stringResc1 = 2131951904;
    stringResc2 = 2131952098;
    stringResc3 = 2131952569;
    stringResc4 = 2131952724;
    stringResc5 = 2131952992;
    stringResd = 2131951654;
    stringResd0 = 2131951814;
    stringResd1 = 2131951905;
    stringResd2 = 2131952110;
    stringResd3 = 2131952574;
    stringResd4 = 2131952725;
    stringResd5 = 2131952993;
    // The first two e assignments use the lowercase stringrese spelling, so they match the
    // declarations above; the remaining e fields use stringRese.
    stringrese = 2131951655;
    stringrese0 = 2131951815;
    stringRese1 = 2131951906;
    stringRese2 = 2131952132;
    stringRese3 = 2131952576;
    stringRese4 = 2131952726;
    stringRese5 = 2131952995;
    stringResf = 2131951657;
    stringResf0 = 2131951816;
    stringResf1 = 2131951907;
    stringResf2 = 2131952133;
    stringResf3 = 2131952579;
    stringResf4 = 2131952727;
    stringResf5 = 2131952997;
    stringResg = 2131951658;
    stringResg0 = 2131951817;
    stringResg1 = 2131951908;
    stringResg2 = 2131952134;
    stringResg3 = 2131952587;
    stringResg4 = 2131952728;
    stringResg5 = 2131952999;
    stringResh = 2131951661;
    stringResh0 = 2131951818;
    stringResh1 = 2131951915;
    stringResh2 = 2131952135;
    stringResh3 = 2131952588;
    stringResh4 = 2131952729;
    stringResh5 = 2131953000;
    stringResi = 2131951662;
    stringResi0 = 2131951819;
    stringResi1 = 2131951916;
    stringResi2 = 2131952158;
    stringResi3 = 2131952589;
    stringResi4 = 2131952730;
    stringResi5 = 2131953001;
    stringResj = 2131951668;
    stringResj0 = 2131951820;
    stringResj1 = 2131951917;
    stringResj2 = 2131952160;
    stringResj3 = 2131952590;
    stringResj4 = 2131952731;
    stringResj5 = 2131953002;
    stringResk = 2131951670;
    stringResk0 = 2131951821;
    stringResk1 = 2131951918;
    stringResk2 = 2131952162;
    stringResk3 = 2131952595;
    stringResk4 = 2131952732;
    stringResk5 = 2131953010;
    stringResl = 2131951671;
    stringResl0 = 2131951822;
    stringResl1 = 2131951919;
    stringResl2 = 2131952166;
    stringResl3 = 2131952596;
    stringResl4 = 2131952733;
    stringResl5 = 2131953011;
    stringResm = 2131951672;
    stringResm0 = 2131951823;
    stringResm1 = 2131951920;
    stringResm2 = 2131952170;
    stringResm3 = 2131952597;
    stringResm4 = 2131952734;
    stringResm5 = 2131953012;
    stringResn = 2131951673;
    stringResn0 = 2131951824;
    stringResn1 = 2131951921;
    stringResn2 = 2131952171;
    stringResn3 = 2131952599;
    stringResn4 = 2131952735;
    stringResn5 = 2131953013;
    stringReso = 2131951675;
    stringReso0 = 2131951825;
    stringReso1 = 2131951925;
    stringReso2 = 2131952237;
    stringReso3 = 2131952600;
    stringReso4 = 2131952736;
    stringReso5 = 2131953014;
    stringResp = 2131951676;
    stringResp0 = 2131951826;
    stringResp1 = 2131951943;
    stringResp2 = 2131952492;
    stringResp3 = 2131952601;
    stringResp4 = 2131952737;
    stringResp5 = 2131953015;
    stringResq = 2131951677;
    stringResq0 = 2131951827;
    stringResq1 = 2131951944;
    stringResq2 = 2131952494;
    stringResq3 = 2131952604;
    stringResq4 = 2131952738;
    stringResq5 = 2131953016;
    stringResr = 2131951682;
    stringResr0 = 2131951828;
    stringResr1 = 2131951945;
    stringResr2 = 2131952496;
    stringResr3 = 2131952605;
    stringResr4 = 2131952739;
    stringResr5 = 2131953017;
    stringRess = 2131951686;
    stringRess0 = 2131951829;
    stringRess1 = 2131951946;
    stringRess2 = 2131952498;
    stringRess3 = 2131952606;
    stringRess4 = 2131952740;
    stringRess5 = 2131953056;
    // The t group and every later lowercase group assign suffixes 0 through 4 only, so stringRess5
    // is the last suffix-5 assignment.
    stringRest = 2131951698;
    stringRest0 = 2131951830;
    stringRest1 = 2131951947;
    stringRest2 = 2131952499;
    stringRest3 = 2131952615;
    stringRest4 = 2131952741;
    stringResu = 2131951700;
    stringResu0 = 2131951831;
    stringResu1 = 2131951948;
    stringResu2 = 2131952500;
    stringResu3 = 2131952621;
    stringResu4 = 2131952742;
    stringResv = 2131951706;
    stringResv0 = 2131951832;
    stringResv1 = 2131952006;
    stringResv2 = 2131952501;
    stringResv3 = 2131952622;
    stringResv4 = 2131952743;
    stringResw = 2131951708;
    stringResw0 = 2131951833;
    stringResw1 = 2131952007;
    stringResw2 = 2131952507;
    stringResw3 = 2131952627;
    stringResw4 = 2131952744;
    stringResx = 2131951709;
    stringResx0 = 2131951834;
    stringResx1 = 2131952010;
    stringResx2 = 2131952509;
    stringResx3 = 2131952632;
    stringResx4 = 2131952745;
    stringResy = 2131951719;
    stringResy0 = 2131951835;
    stringResy1 = 2131952011;
    stringResy2 = 2131952511;
    stringResy3 = 2131952634;
    stringResy4 = 2131952746;
    stringResz = 2131951720;
    stringResz0 = 2131951836;
    stringResz1 = 2131952014;
    stringResz2 = 2131952512;
    stringResz3 = 2131952640;
    stringResz4 = 2131952747;
    // Uppercase assignments start here. Their base values run from 2131951729 for A up to
    // 2131951809 for Z, all above the lowercase base values assigned earlier in this block.
    stringResA = 2131951729;
    stringResA0 = 2131951837;
    stringResA1 = 2131952015;
    stringResA2 = 2131952516;
    stringResA3 = 2131952641;
    stringResA4 = 2131952748;
    stringResB = 2131951731;
    stringResB0 = 2131951838;
    stringResB1 = 2131952016;
    stringResB2 = 2131952517;
    stringResB3 = 2131952642;
    stringResB4 = 2131952749;
    stringResC = 2131951745;
    stringResC0 = 2131951839;
    stringResC1 = 2131952021;
    stringResC2 = 2131952519;
    stringResC3 = 2131952643;
    stringResC4 = 2131952757;
    stringResD = 2131951769;
    stringResD0 = 2131951840;
    stringResD1 = 2131952022;
    stringResD2 = 2131952527;
    stringResD3 = 2131952647;
    stringResD4 = 2131952758;
    stringResE = 2131951778;
    stringResE0 = 2131951841;
    stringResE1 = 2131952025;
    stringResE2 = 2131952528;
    stringResE3 = 2131952660;
    stringResE4 = 2131952759;
    stringResF = 2131951779;
    stringResF0 = 2131951842;
    stringResF1 = 2131952026;
    stringResF2 = 2131952529;
    stringResF3 = 2131952661;
    stringResF4 = 2131952761;
    stringResG = 2131951783;
    stringResG0 = 2131951843;
    stringResG1 = 2131952032;
    stringResG2 = 2131952530;
    stringResG3 = 2131952687;
    stringResG4 = 2131952762;
    stringResH = 2131951784;
    stringResH0 = 2131951844;
    stringResH1 = 2131952038;
    stringResH2 = 2131952531;
    stringResH3 = 2131952689;
    stringResH4 = 2131952813;
    stringResI = 2131951785;
    stringResI0 = 2131951845;
    stringResI1 = 2131952041;
    stringResI2 = 2131952532;
    stringResI3 = 2131952691;
    stringResI4 = 2131952815;
    stringResJ = 2131951787;
    stringResJ0 = 2131951846;
    stringResJ1 = 2131952043;
    stringResJ2 = 2131952533;
    stringResJ3 = 2131952696;
    stringResJ4 = 2131952824;
    stringResK = 2131951788;
    stringResK0 = 2131951850;
    stringResK1 = 2131952047;
    stringResK2 = 2131952534;
    stringResK3 = 2131952697;
    stringResK4 = 2131952825;
    stringResL = 2131951792;
    stringResL0 = 2131951851;
    stringResL1 = 2131952048;
    stringResL2 = 2131952539;
    stringResL3 = 2131952698;
    stringResL4 = 2131952826;
    stringResM = 2131951796;
    stringResM0 = 2131951855;
    stringResM1 = 2131952057;
    stringResM2 = 2131952540;
    stringResM3 = 2131952699;
    stringResM4 = 2131952950;
    stringResN = 2131951797;
    stringResN0 = 2131951861;
    stringResN1 = 2131952058;
    stringResN2 = 2131952544;
    stringResN3 = 2131952700;
    stringResN4 = 2131952952;
    stringResO = 2131951798;
    stringResO0 = 2131951863;
    stringResO1 = 2131952059;
    stringResO2 = 2131952545;
    stringResO3 = 2131952702;
    stringResO4 = 2131952953;
    stringResP = 2131951799;
    stringResP0 = 2131951864;
    stringResP1 = 2131952060;
    stringResP2 = 2131952548;
    stringResP3 = 2131952704;
    stringResP4 = 2131952959;
    stringResQ = 2131951800;
    stringResQ0 = 2131951865;
    stringResQ1 = 2131952062;
    stringResQ2 = 2131952551;
    stringResQ3 = 2131952708;
    stringResQ4 = 2131952961;
    stringResR = 2131951801;
    stringResR0 = 2131951866;
    stringResR1 = 2131952063;
    stringResR2 = 2131952552;
    stringResR3 = 2131952713;
    stringResR4 = 2131952962;
    // The S, T and U groups assign their base slots through stringResSU, stringResTU and
    // stringResUU. Those three fields take the consecutive values ending in 802, 803 and 804.
    stringResSU = 2131951802;
    stringResS0 = 2131951867;
    stringResS1 = 2131952064;
    stringResS2 = 2131952553;
    stringResS3 = 2131952714;
    stringResS4 = 2131952963;
    stringResTU = 2131951803;
    stringResT0 = 2131951868;
    stringResT1 = 2131952070;
    stringResT2 = 2131952554;
    stringResT3 = 2131952715;
    stringResT4 = 2131952964;
    stringResUU = 2131951804;
    stringResU0 = 2131951869;
    stringResU1 = 2131952071;
    stringResU2 = 2131952559;
    stringResU3 = 2131952716;
    stringResU4 = 2131952965;
    stringResV = 2131951805;
    stringResV0 = 2131951878;
    stringResV1 = 2131952081;
    stringResV2 = 2131952560;
    stringResV3 = 2131952717;
    stringResV4 = 2131952968;
    stringResW = 2131951806;
    stringResW0 = 2131951879;
    stringResW1 = 2131952090;
    stringResW2 = 2131952561;
    stringResW3 = 2131952718;
    stringResW4 = 2131952969;
    stringResX = 2131951807;
    stringResX0 = 2131951880;
    stringResX1 = 2131952091;
    stringResX2 = 2131952562;
    stringResX3 = 2131952719;
    stringResX4 = 2131952970;
    stringResY = 2131951808;
    stringResY0 = 2131951881;
    stringResY1 = 2131952092;
    stringResY2 = 2131952563;
    stringResY3 = 2131952720;
    stringResY4 = 2131952971;
    stringResZ = 2131951809;
    stringResZ0 = 2131951900;
    stringResZ1 = 2131952093;
    stringResZ2 = 2131952564;
    stringResZ3 = 2131952721;
    // stringResZ4, at 2131952972, is the highest uppercase value. The lowercase suffix-5 tier
    // assigned near the top of this block lies above it, from stringResa5 at 2131952973 to
    // stringRess5 at 2131953056.
    stringResZ4 = 2131952972;
  }
}
