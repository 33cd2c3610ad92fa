package com.google.android.material;

public final class R {

  public static final class attr {

    public static int A = 2130969535;

    public static int B = 2130969543;

    public static int C = 2130969557;

    public static int D = 2130969558;

    public static int E = 2130969559;

    public static int F = 2130969631;

    public static int G = 2130969632;

    public static int H = 2130969635;

    public static int I = 2130969636;

    public static int J = 2130969638;

    public static int K = 2130969640;

    public static int L = 2130969641;

    public static int M = 2130969642;

    public static int N = 2130969646;

    public static int O = 2130969647;

    public static int P = 2130969648;

    public static int Q = 2130969650;

    public static int R = 2130969653;

    public static int S = 2130969654;

    public static int T = 2130969664;

    public static int U = 2130969682;

    public static int V = 2130969774;

    public static int W = 2130969875;

    public static int X = 2130969887;

    public static int Y = 2130969888;

    public static int Z = 2130969889;

    public static int a = 2130968627;

    public static int a0 = 2130969989;

    public static int b = 2130968644;

    public static int b0 = 2130969990;

    public static int c = 2130968655;

    public static int c0 = 2130969991;

    public static int d = 2130968682;

    public static int d0 = 2130969992;

    public static int e = 2130968724;

    public static int e0 = 2130969993;

    public static int f = 2130968726;

    public static int f0 = 2130969994;

    public static int g = 2130968839;

    public static int g0 = 2130969995;

    public static int h = 2130968869;

    public static int h0 = 2130969996;

    public static int i = 2130968913;

    public static int i0 = 2130970048;

    public static int j = 2130968914;

    public static int j0 = 2130970063;

    public static int k = 2130968916;

    public static int k0 = 2130970081;

    public static int l = 2130968932;

    public static int l0 = 2130970094;

    public static int m = 2130968934;

    public static int m0 = 2130970112;

    public static int n = 2130968941;

    public static int n0 = 2130970124;

    public static int o = 2130968948;

    public static int o0 = 2130970171;

    public static int p = 2130968954;

    public static int p0 = 2130970175;

    public static int q = 2130969119;

    public static int q0 = 2130970199;

    public static int r = 2130969123;

    public static int s = 2130969124;

    public static int t = 2130969125;

    public static int u = 2130969144;

    public static int v = 2130969318;

    public static int w = 2130969319;

    public static int x = 2130969516;

    public static int y = 2130969521;

    public static int z = 2130969522;
  }

  public static final class color {

    public static int a = 2131099784;

    public static int b = 2131100396;

    public static int c = 2131100421;

    public static int d = 2131100448;

    public static int e = 2131100449;

    public static int f = 2131100452;
  }

  public static final class dimen {

    public static int A = 2131165688;

    public static int B = 2131165716;

    public static int C = 2131165717;

    public static int D = 2131165723;

    public static int E = 2131165791;

    public static int F = 2131165792;

    public static int G = 2131165793;

    public static int H = 2131165799;

    public static int I = 2131165807;

    public static int J = 2131165808;

    public static int K = 2131165809;

    public static int L = 2131165810;

    public static int M = 2131165811;

    public static int N = 2131165812;

    public static int O = 2131165824;

    public static int P = 2131165825;

    public static int Q = 2131165826;

    public static int R = 2131165827;

    public static int S = 2131165831;

    public static int T = 2131165832;

    public static int U = 2131165839;

    public static int V = 2131165840;

    public static int W = 2131165842;

    public static int X = 2131165848;

    public static int Y = 2131165880;

    public static int Z = 2131165881;

    public static int a = 2131165293;

    public static int a0 = 2131165883;

    public static int b = 2131165303;

    public static int b0 = 2131165887;

    public static int c = 2131165308;

    public static int c0 = 2131165888;

    public static int d = 2131165312;

    public static int d0 = 2131165889;

    public static int e = 2131165313;

    public static int e0 = 2131165901;

    public static int f = 2131165318;

    public static int f0 = 2131165902;

    public static int g = 2131165324;

    public static int g0 = 2131165903;

    public static int h = 2131165333;

    public static int h0 = 2131165904;

    public static int i = 2131165334;

    public static int i0 = 2131165905;

    public static int j = 2131165337;

    public static int j0 = 2131165927;

    public static int k = 2131165339;

    public static int k0 = 2131165929;

    public static int l = 2131165340;

    public static int l0 = 2131165958;

    public static int m = 2131165420;

    public static int m0 = 2131165960;

    public static int n = 2131165421;

    public static int n0 = 2131165971;

    public static int o = 2131165424;

    public static int o0 = 2131165992;

    public static int p = 2131165425;

    public static int p0 = 2131166004;

    public static int q = 2131165426;

    public static int q0 = 2131166010;

    public static int r = 2131165429;

    public static int r0 = 2131166017;

    public static int s = 2131165433;

    public static int s0 = 2131166018;

    public static int t = 2131165435;

    public static int t0 = 2131166019;

    public static int u = 2131165450;

    public static int u0 = 2131166020;

    public static int v = 2131165485;

    public static int w = 2131165487;

    public static int x = 2131165489;

    public static int y = 2131165490;

    public static int z = 2131165583;
  }

  public static final class drawable {

    public static int a = 2131230883;

    public static int b = 2131230975;

    public static int c = 2131231003;

    public static int d = 2131231045;

    public static int e = 2131231047;

    public static int f = 2131231060;

    public static int g = 2131231061;

    public static int h = 2131231062;

    public static int i = 2131231071;

    public static int j = 2131231072;

    public static int k = 2131231074;

    public static int l = 2131231080;

    public static int m = 2131231099;
  }

  public static final class id {

    public static int A = 2131362611;

    public static int B = 2131362612;

    public static int C = 2131362613;

    public static int D = 2131362631;

    public static int E = 2131362633;

    public static int F = 2131362634;

    public static int G = 2131362635;

    public static int H = 2131362636;

    public static int I = 2131362638;

    public static int J = 2131362639;

    public static int K = 2131362640;

    public static int L = 2131362641;

    public static int M = 2131362642;

    public static int N = 2131362643;

    public static int O = 2131362646;

    public static int P = 2131362648;

    public static int Q = 2131362649;

    public static int R = 2131362650;

    public static int S = 2131362653;

    public static int T = 2131362655;

    public static int U = 2131362659;

    public static int V = 2131362664;

    public static int W = 2131362665;

    public static int X = 2131362666;

    public static int Y = 2131362667;

    public static int Z = 2131362668;

    public static int a = 2131361988;

    public static int a0 = 2131362669;

    public static int b = 2131362007;

    public static int b0 = 2131362890;

    public static int c = 2131362009;

    public static int c0 = 2131362938;

    public static int d = 2131362027;

    public static int d0 = 2131362939;

    public static int e = 2131362063;

    public static int e0 = 2131363036;

    public static int f = 2131362116;

    public static int f0 = 2131363037;

    public static int g = 2131362118;

    public static int g0 = 2131363048;

    public static int h = 2131362119;

    public static int h0 = 2131363049;

    public static int i = 2131362311;

    public static int i0 = 2131363050;

    public static int j = 2131362357;

    public static int j0 = 2131363051;

    public static int k = 2131362408;

    public static int k0 = 2131363052;

    public static int l = 2131362560;

    public static int l0 = 2131363053;

    public static int m = 2131362596;

    public static int m0 = 2131363086;

    public static int n = 2131362597;

    public static int n0 = 2131363273;

    public static int o = 2131362598;

    public static int p = 2131362599;

    public static int q = 2131362600;

    public static int r = 2131362601;

    public static int s = 2131362602;

    public static int t = 2131362603;

    public static int u = 2131362604;

    public static int v = 2131362605;

    public static int w = 2131362606;

    public static int x = 2131362607;

    public static int y = 2131362608;

    public static int z = 2131362610;
  }

  public static final class integer {

    public static int a = 2131427330;

    public static int b = 2131427371;

    public static int c = 2131427383;
  }

  public static final class layout {

    public static int A = 2131558620;

    public static int B = 2131558623;

    public static int C = 2131558624;

    public static int D = 2131558625;

    public static int E = 2131558626;

    public static int F = 2131558627;

    public static int G = 2131558629;

    public static int H = 2131558630;

    public static int a = 2131558508;

    public static int b = 2131558509;

    public static int c = 2131558510;

    public static int d = 2131558511;

    public static int e = 2131558512;

    public static int f = 2131558513;

    public static int g = 2131558515;

    public static int h = 2131558516;

    public static int i = 2131558517;

    public static int j = 2131558518;

    public static int k = 2131558519;

    public static int l = 2131558520;

    public static int m = 2131558521;

    public static int n = 2131558522;

    public static int o = 2131558582;

    public static int p = 2131558588;

    public static int q = 2131558589;

    public static int r = 2131558593;

    public static int s = 2131558595;

    public static int t = 2131558596;

    public static int u = 2131558597;

    public static int v = 2131558598;

    public static int w = 2131558614;

    public static int x = 2131558615;

    public static int y = 2131558616;

    public static int z = 2131558618;
  }

  public static final class string {

    public static int A = 2131952200;

    public static int B = 2131952205;

    public static int C = 2131952206;

    public static int D = 2131952214;

    public static int E = 2131952221;

    public static int F = 2131952222;

    public static int G = 2131952223;

    public static int H = 2131952224;

    public static int I = 2131952225;

    public static int J = 2131952522;

    public static int K = 2131952645;

    public static int a = 2131951726;

    public static int b = 2131951774;

    public static int c = 2131951775;

    public static int d = 2131951776;

    public static int e = 2131951786;

    public static int f = 2131951942;

    public static int g = 2131952005;

    public static int h = 2131952074;

    public static int i = 2131952114;

    public static int j = 2131952136;

    public static int k = 2131952137;

    public static int l = 2131952138;

    public static int m = 2131952139;

    public static int n = 2131952140;

    public static int o = 2131952150;

    public static int p = 2131952151;

    public static int q = 2131952152;

    public static int r = 2131952155;

    public static int s = 2131952174;

    public static int t = 2131952183;

    public static int u = 2131952184;

    public static int v = 2131952185;

    public static int w = 2131952186;

    public static int x = 2131952187;

    public static int y = 2131952188;

    public static int z = 2131952199;
  }

  public static final class style {

    public static int A = 2132018295;

    public static int B = 2132018296;

    public static int C = 2132018297;

    public static int D = 2132018299;

    public static int E = 2132018303;

    public static int F = 2132018304;

    public static int G = 2132018328;

    public static int H = 2132018340;

    public static int I = 2132018361;

    public static int J = 2132018363;

    public static int K = 2132018371;

    public static int L = 2132018375;

    public static int a = 2132017170;

    public static int b = 2132017171;

    public static int c = 2132017532;

    public static int d = 2132017600;

    public static int e = 2132017651;

    public static int f = 2132017715;

    public static int g = 2132017752;

    public static int h = 2132017801;

    public static int i = 2132017831;

    public static int j = 2132018011;

    public static int k = 2132018076;

    public static int l = 2132018078;

    public static int m = 2132018080;

    public static int n = 2132018084;

    public static int o = 2132018085;

    public static int p = 2132018086;

    public static int q = 2132018102;

    public static int r = 2132018146;

    public static int s = 2132018217;

    public static int t = 2132018219;

    public static int u = 2132018222;

    public static int v = 2132018262;

    public static int w = 2132018263;

    public static int x = 2132018271;

    public static int y = 2132018283;

    public static int z = 2132018285;
  }

  public static final class styleable {

    public static int A0 = 15;

    public static int A1 = 40;

    public static int A3 = 3;

    public static int A5 = 9;

    public static int A6 = 0;

    public static int A7 = 50;

    public static int B0 = 16;

    public static int B1 = 41;

    public static int B3 = 4;

    public static int B7 = 51;

    public static int C0 = 17;

    public static int C3 = 5;

    public static int C6 = 0;

    public static int C7 = 52;

    public static int D0 = 18;

    public static int D3 = 6;

    public static int D6 = 1;

    public static int D7 = 53;

    public static int E0 = 19;

    public static int E3 = 7;

    public static int E6 = 2;

    public static int E7 = 54;

    public static int F0 = 20;

    public static int F1 = 0;

    public static int F2 = 0;

    public static int F3 = 8;

    public static int F6 = 3;

    public static int F7 = 55;

    public static int G = 0;

    public static int G0 = 21;

    public static int G1 = 1;

    public static int G2 = 1;

    public static int G3 = 9;

    public static int G6 = 4;

    public static int G7 = 56;

    public static int H = 1;

    public static int H0 = 23;

    public static int H2 = 2;

    public static int H6 = 5;

    public static int H7 = 57;

    public static int I = 2;

    public static int I1 = 0;

    public static int I2 = 3;

    public static int I6 = 6;

    public static int I7 = 58;

    public static int J = 3;

    public static int J1 = 1;

    public static int J2 = 4;

    public static int J3 = 0;

    public static int J6 = 7;

    public static int J7 = 59;

    public static int K = 4;

    public static int K1 = 2;

    public static int K2 = 5;

    public static int K3 = 1;

    public static int K5 = 0;

    public static int K6 = 8;

    public static int K7 = 60;

    public static int L = 5;

    public static int L2 = 6;

    public static int L3 = 2;

    public static int L5 = 1;

    public static int L6 = 9;

    public static int L7 = 61;

    public static int M = 6;

    public static int M3 = 3;

    public static int M5 = 2;

    public static int M6 = 10;

    public static int M7 = 64;

    public static int N = 7;

    public static int N0 = 0;

    public static int N2 = 0;

    public static int N3 = 4;

    public static int N4 = 0;

    public static int N5 = 3;

    public static int N6 = 11;

    public static int N7 = 65;

    public static int O = 8;

    public static int O0 = 1;

    public static int O2 = 1;

    public static int O3 = 6;

    public static int O5 = 4;

    public static int O6 = 12;

    public static int O7 = 66;

    public static int P = 9;

    public static int P0 = 2;

    public static int P2 = 2;

    public static int P3 = 7;

    public static int P5 = 5;

    public static int P6 = 13;

    public static int P7 = 67;

    public static int Q = 10;

    public static int Q0 = 3;

    public static int Q2 = 3;

    public static int Q3 = 8;

    public static int Q5 = 6;

    public static int Q6 = 14;

    public static int Q7 = 68;

    public static int R = 11;

    public static int R0 = 4;

    public static int R2 = 4;

    public static int R3 = 9;

    public static int R5 = 7;

    public static int R6 = 15;

    public static int R7 = 69;

    public static int S = 12;

    public static int S0 = 5;

    public static int S2 = 5;

    public static int S3 = 10;

    public static int S5 = 8;

    public static int S6 = 16;

    public static int S7 = 70;

    public static int T = 13;

    public static int T0 = 6;

    public static int T2 = 6;

    public static int T4 = 0;

    public static int T5 = 9;

    public static int T6 = 17;

    public static int T7 = 71;

    public static int U = 14;

    public static int U0 = 7;

    public static int U2 = 7;

    public static int U5 = 10;

    public static int U6 = 18;

    public static int U7 = 72;

    public static int V = 15;

    public static int V0 = 8;

    public static int V2 = 8;

    public static int V5 = 11;

    public static int V6 = 19;

    public static int V7 = 73;

    public static int W = 16;

    public static int W0 = 9;

    public static int W2 = 9;

    public static int W3 = 0;

    public static int W5 = 12;

    public static int W6 = 20;

    public static int X = 17;

    public static int X0 = 10;

    public static int X2 = 10;

    public static int X3 = 1;

    public static int X4 = 0;

    public static int X5 = 13;

    public static int X6 = 21;

    public static int X7 = 0;

    public static int Y = 18;

    public static int Y0 = 11;

    public static int Y2 = 11;

    public static int Y4 = 1;

    public static int Y5 = 14;

    public static int Y6 = 22;

    public static int Y7 = 1;

    public static int Z = 19;

    public static int Z0 = 12;

    public static int Z2 = 12;

    public static int Z3 = 0;

    public static int Z4 = 2;

    public static int Z5 = 15;

    public static int Z6 = 23;

    public static int Z7 = 2;

    public static int a0 = 20;

    public static int a1 = 13;

    public static int a2 = 0;

    public static int a3 = 13;

    public static int a4 = 1;

    public static int a5 = 3;

    public static int a6 = 16;

    public static int a7 = 24;

    public static int b0 = 21;

    public static int b1 = 14;

    public static int b2 = 1;

    public static int b3 = 14;

    public static int b5 = 4;

    public static int b6 = 17;

    public static int b7 = 25;

    public static int c0 = 22;

    public static int c1 = 15;

    public static int c3 = 15;

    public static int c5 = 5;

    public static int c6 = 18;

    public static int c7 = 26;

    public static int d0 = 23;

    public static int d1 = 16;

    public static int d3 = 16;

    public static int d4 = 0;

    public static int d5 = 6;

    public static int d6 = 19;

    public static int d7 = 27;

    public static int e0 = 24;

    public static int e1 = 17;

    public static int e2 = 0;

    public static int e3 = 19;

    public static int e4 = 1;

    public static int e5 = 7;

    public static int e6 = 20;

    public static int e7 = 28;

    public static int f0 = 25;

    public static int f1 = 18;

    public static int f3 = 20;

    public static int f4 = 2;

    public static int f5 = 8;

    public static int f6 = 21;

    public static int f7 = 29;

    public static int g0 = 26;

    public static int g1 = 19;

    public static int g3 = 21;

    public static int g5 = 9;

    public static int g6 = 22;

    public static int g7 = 30;

    public static int h1 = 20;

    public static int h4 = 0;

    public static int h6 = 23;

    public static int h7 = 31;

    public static int i1 = 21;

    public static int i3 = 0;

    public static int i4 = 1;

    public static int i6 = 24;

    public static int i7 = 32;

    public static int j1 = 22;

    public static int j2 = 0;

    public static int j3 = 1;

    public static int j4 = 2;

    public static int j5 = 2;

    public static int j6 = 25;

    public static int j7 = 33;

    public static int k1 = 23;

    public static int k2 = 1;

    public static int k3 = 2;

    public static int k5 = 3;

    public static int k6 = 26;

    public static int k7 = 34;

    public static int l = 0;

    public static int l0 = 0;

    public static int l1 = 24;

    public static int l2 = 2;

    public static int l3 = 3;

    public static int l4 = 0;

    public static int l5 = 4;

    public static int l7 = 35;

    public static int m = 1;

    public static int m0 = 1;

    public static int m1 = 25;

    public static int m4 = 1;

    public static int m5 = 5;

    public static int m6 = 0;

    public static int m7 = 36;

    public static int n = 2;

    public static int n0 = 2;

    public static int n1 = 26;

    public static int n3 = 1;

    public static int n4 = 2;

    public static int n5 = 6;

    public static int n6 = 1;

    public static int n7 = 37;

    public static int o = 3;

    public static int o0 = 3;

    public static int o1 = 27;

    public static int o3 = 2;

    public static int o6 = 2;

    public static int o7 = 38;

    public static int p = 4;

    public static int p0 = 4;

    public static int p1 = 28;

    public static int p3 = 3;

    public static int p4 = 0;

    public static int p6 = 3;

    public static int p7 = 39;

    public static int q = 5;

    public static int q0 = 5;

    public static int q1 = 29;

    public static int q3 = 4;

    public static int q4 = 1;

    public static int q6 = 4;

    public static int q7 = 40;

    public static int r = 6;

    public static int r0 = 6;

    public static int r1 = 30;

    public static int r3 = 5;

    public static int r4 = 2;

    public static int r5 = 0;

    public static int r6 = 5;

    public static int r7 = 41;

    public static int s = 7;

    public static int s0 = 7;

    public static int s1 = 31;

    public static int s3 = 7;

    public static int s4 = 3;

    public static int s5 = 1;

    public static int s6 = 6;

    public static int s7 = 42;

    public static int t = 8;

    public static int t0 = 8;

    public static int t1 = 32;

    public static int t3 = 8;

    public static int t4 = 4;

    public static int t5 = 2;

    public static int t6 = 7;

    public static int t7 = 43;

    public static int u0 = 9;

    public static int u1 = 33;

    public static int u3 = 9;

    public static int u5 = 3;

    public static int u6 = 8;

    public static int u7 = 44;

    public static int v0 = 10;

    public static int v1 = 34;

    public static int v3 = 10;

    public static int v5 = 4;

    public static int v6 = 9;

    public static int v7 = 45;

    public static int w = 0;

    public static int w0 = 11;

    public static int w1 = 35;

    public static int w5 = 5;

    public static int w6 = 10;

    public static int w7 = 46;

    public static int x = 1;

    public static int x0 = 12;

    public static int x1 = 36;

    public static int x3 = 0;

    public static int x5 = 6;

    public static int x6 = 12;

    public static int x7 = 47;

    public static int y = 2;

    public static int y0 = 13;

    public static int y1 = 37;

    public static int y3 = 1;

    public static int y5 = 7;

    public static int y6 = 14;

    public static int y7 = 48;

    public static int z0 = 14;

    public static int z1 = 39;

    public static int z3 = 2;

    public static int z5 = 8;

    public static int z7 = 49;

    public static int[] a = {
      2130968666, 2130968673, 2130968674, 2130968980, 2130968981,
      2130968982, 2130968983, 2130968984, 2130968985, 2130969059,
      2130969084, 2130969085, 2130969122, 2130969266, 2130969274,
      2130969282, 2130969283, 2130969287, 2130969305, 2130969330,
      2130969485, 2130969677, 2130969755, 2130969765, 2130969766,
      2130970009, 2130970013, 2130970152, 2130970167
    };

    public static int[] b = {16842931};

    public static int[] c = {16843071};

    public static int[] d = {};

    public static int[] e = {
      2130968666, 2130968673, 2130968896, 2130969266, 2130970013,
      2130970167
    };

    public static int[] f = {2130969168, 2130969313};

    public static int[] g = {
      16842994, 2130968748, 2130968751, 2130969466, 2130969467,
      2130969672, 2130969863, 2130969881
    };

    public static int[] h = {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static int[] i = {16842960, 16843161};

    public static int[] j = {
      16843161, 16843849, 16843850, 16843851
    };

    public static int[] k = {
      16842964, 16843919, 16844096, 2130969122, 2130969169,
      2130969453, 2130969454, 2130969455, 2130969998
    };

    public static int[] u = {
      2130969989, 2130969990, 2130969994, 2130969995
    };

    public static int[] v = {2130969444, 2130969445, 2130969446};

    public static int[] z = {};

    public static int[] A = {
      16843033, 2130969906, 2130970149, 2130970150
    };

    public static int[] B = {
      16843074, 2130970141, 2130970142, 2130970143
    };

    public static int[] C = {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    public static int[] D = {
      16842804, 2130968657, 2130968658, 2130968659,
      2130968660, 2130968661, 2130969100, 2130969101,
      2130969102, 2130969103, 2130969105, 2130969106,
      2130969107, 2130969108, 2130969126, 2130969203,
      2130969241, 2130969250, 2130969360, 2130969459,
      2130970057, 2130970113
    };

    public static int[] E = {
      16842839, 16842926, 2130968581, 2130968582, 2130968583,
      2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
      2130968589, 2130968590, 2130968591, 2130968592, 2130968593,
      2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
      2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
      2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
      2130968610, 2130968611, 2130968612, 2130968613, 2130968619,
      2130968625, 2130968626, 2130968627, 2130968628, 2130968655,
      2130968720, 2130968740, 2130968741, 2130968742, 2130968743,
      2130968744, 2130968752, 2130968753, 2130968839, 2130968850,
      2130968909, 2130968910, 2130968911, 2130968913, 2130968914,
      2130968915, 2130968916, 2130968941, 2130968943, 2130968964,
      2130968995, 2130969081, 2130969082, 2130969083, 2130969090,
      2130969095, 2130969113, 2130969114, 2130969117, 2130969118,
      2130969119, 2130969282, 2130969298, 2130969462, 2130969463,
      2130969464, 2130969465, 2130969468, 2130969469, 2130969470,
      2130969471, 2130969472, 2130969473, 2130969474, 2130969475,
      2130969476, 2130969718, 2130969719, 2130969720, 2130969754,
      2130969756, 2130969774, 2130969776, 2130969777, 2130969778,
      2130969828, 2130969831, 2130969833, 2130969834, 2130969892,
      2130969893, 2130970021, 2130970080, 2130970082, 2130970083,
      2130970084, 2130970086, 2130970087, 2130970088, 2130970089,
      2130970101, 2130970102, 2130970170, 2130970171, 2130970173,
      2130970174, 2130970233, 2130970287, 2130970288, 2130970289,
      2130970290, 2130970291, 2130970292, 2130970293, 2130970294,
      2130970295, 2130970296
    };

    public static int[] F = {
      2130968653, 2130968667, 2130968677, 2130968678, 2130968679,
      2130968680, 2130968681, 2130968683, 2130968684, 2130968685,
      2130968686, 2130968687, 2130968688, 2130968689, 2130968690,
      2130968691, 2130968692, 2130968693, 2130969284, 2130969285,
      2130969359, 2130969564, 2130969569, 2130969696, 2130969698,
      2130970231, 2130970232
    };

    public static int[] h0 = {
      16843065, 2130969271, 2130969306, 2130969615, 2130969851,
      2130969854, 2130970183, 2130970186, 2130970191
    };

    public static int[] i0 = {
      2130968624, 2130968675, 2130969122, 2130969187, 2130969188,
      2130969189, 2130969190, 2130969191, 2130969192, 2130969193,
      2130969275, 2130969574, 2130969676, 2130969709, 2130969711,
      2130969712, 2130969788
    };

    public static int[] j0 = {
      16843072, 2130968970, 2130969324, 2130969838, 2130969846
    };

    public static int[] k0 = {
      16843039, 16843040, 16843840, 2130968675, 2130968705,
      2130968706, 2130968707, 2130968708, 2130968709, 2130968711,
      2130968712, 2130968713, 2130968714, 2130969259, 2130969511,
      2130969512, 2130969513, 2130969709, 2130969711, 2130969712,
      2130969716, 2130969838, 2130969846, 2130969850
    };

    public static int[] I0 = {2130968631};

    public static int[] J0 = {2130969772, 2130969849};

    public static int[] K0 = {
      16843071, 16843072, 2130968816, 2130968817, 2130968818,
      2130968820, 2130968821, 2130968822, 2130968986, 2130968987,
      2130968989, 2130968990, 2130968992
    };

    public static int[] L0 = {
      16843016, 2130968836, 2130968837, 2130968838
    };

    public static int[] M0 = {
      16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
      16843237, 2130968842, 2130968843, 2130968847, 2130968848,
      2130968851, 2130968852, 2130968853, 2130968855, 2130968856,
      2130968857, 2130968858, 2130968859, 2130968860, 2130968861,
      2130968866, 2130968867, 2130968868, 2130968870, 2130968889,
      2130968890, 2130968891, 2130968892, 2130968893, 2130968894,
      2130968895, 2130969155, 2130969272, 2130969288, 2130969292,
      2130969793, 2130969838, 2130969846, 2130969859, 2130970103,
      2130970119
    };

    public static int[] C1 = {
      2130968841, 2130968862, 2130968863, 2130968864, 2130969835,
      2130969882, 2130969883
    };

    public static int[] D1 = {2130969307, 2130969309, 2130969311};

    public static int[] E1 = {2130968885, 2130968888};

    public static int[] H1 = {2130968886, 2130969542, 2130969836};

    public static int[] L1 = {
      2130968900, 2130968901, 2130968902, 2130968993, 2130969171,
      2130969172, 2130969173, 2130969174, 2130969175, 2130969176,
      2130969177, 2130969178, 2130969186, 2130969252, 2130969568,
      2130969817, 2130969819, 2130969999, 2130970152, 2130970154,
      2130970155, 2130970163, 2130970166, 2130970169
    };

    public static int[] M1 = {2130969371, 2130969372};

    public static int[] N1 = {
      16843173, 16843551, 16844359, 2130968632, 2130969355
    };

    public static int[] O1 = {
      16843015, 2130968745, 2130968754, 2130968755
    };

    public static int[] P1 = {
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
      16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551,
      16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
      16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968638,
      2130968641, 2130968700, 2130968701, 2130968702, 2130968835, 2130968975,
      2130968976, 2130969099, 2130969221, 2130969222, 2130969223, 2130969224,
      2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
      2130969231, 2130969232, 2130969233, 2130969235, 2130969236, 2130969237,
      2130969238, 2130969239, 2130969262, 2130969373, 2130969374, 2130969375,
      2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
      2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
      2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
      2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
      2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
      2130969406, 2130969407, 2130969408, 2130969409, 2130969410, 2130969411,
      2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
      2130969418, 2130969423, 2130969424, 2130969428, 2130969429, 2130969430,
      2130969431, 2130969432, 2130969433, 2130969434, 2130969437, 2130969450,
      2130969666, 2130969667, 2130969726, 2130969738, 2130969747, 2130969767,
      2130969768, 2130969769, 2130970194, 2130970196, 2130970198, 2130970238
    };

    public static int[] Q1 = {
      16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
      16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002,
      16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701,
      16843702, 16843840, 16844091, 16844092, 2130968700, 2130968701, 2130968702,
      2130968835, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877,
      2130968972, 2130968975, 2130968976, 2130969221, 2130969222, 2130969223,
      2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
      2130969230, 2130969231, 2130969232, 2130969233, 2130969235, 2130969236,
      2130969237, 2130969238, 2130969239, 2130969262, 2130969364, 2130969373,
      2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379,
      2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
      2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391,
      2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397,
      2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403,
      2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409,
      2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415,
      2130969416, 2130969417, 2130969418, 2130969423, 2130969424, 2130969428,
      2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434,
      2130969437, 2130969442, 2130969450
    };

    public static int[] R1 = {2130968978, 2130969743};

    public static int[] S1 = {
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
      16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189,
      16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
      16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
      16843840, 2130968638, 2130968641, 2130968700, 2130968701, 2130968702,
      2130968835, 2130968971, 2130968975, 2130968976, 2130969079, 2130969099,
      2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
      2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
      2130969233, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
      2130969262, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
      2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
      2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389,
      2130969390, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396,
      2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402,
      2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
      2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969415,
      2130969416, 2130969417, 2130969418, 2130969423, 2130969424, 2130969428,
      2130969429, 2130969430, 2130969431, 2130969432, 2130969433, 2130969434,
      2130969437, 2130969450, 2130969666, 2130969667, 2130969726, 2130969738,
      2130969747, 2130969769, 2130970196, 2130970198
    };

    public static int[] T1 = {2130969354, 2130969997};

    public static int[] U1 = {
      16842931, 2130969368, 2130969369, 2130969370, 2130969419,
      2130969435, 2130969436
    };

    public static int[] V1 = {
      2130968652, 2130969053, 2130969054, 2130969055, 2130969056,
      2130969057, 2130969058, 2130969060, 2130969061, 2130969062,
      2130969607
    };

    public static int[] W1 = {
      2130968648, 2130968649, 2130968697, 2130968908, 2130969104,
      2130969258, 2130969891, 2130970125
    };

    public static int[] X1 = {2130969122};

    public static int[] Y1 = {
      2130968899, 2130969122, 2130969179, 2130969180, 2130969272,
      2130969859, 2130969873
    };

    public static int[] Z1 = {2130968703, 2130968704};

    public static int[] c2 = {
      16842766, 2130968675, 2130968676, 2130968719, 2130969122,
      2130969155, 2130969194, 2130969195, 2130969272, 2130969286,
      2130969566, 2130969763, 2130969793, 2130969838, 2130969846,
      2130969859, 2130970224
    };

    public static int[] d2 = {2130968703};

    public static int[] f2 = {2130969341, 2130969460};

    public static int[] g2 = {
      2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
      2130969247, 2130969248
    };

    public static int[] h2 = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969240,
      2130969249, 2130969250, 2130969251, 2130970203
    };

    public static int[] i2 = {
      16843017, 16843264, 2130969254
    };

    public static int[] m2 = {16842755, 16842960, 16842961};

    public static int[] n2 = {16842755, 16842961};

    public static int[] o2 = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
      16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static int[] p2 = {16843173, 16844052};

    public static int[] q2 = {
      2130968636, 2130968715, 2130968738, 2130968994, 2130969048, 2130969299,
      2130969300, 2130969301, 2130969302, 2130969707, 2130969795, 2130969796,
      2130969815, 2130970240
    };

    public static int[] r2 = {
      2130969511, 2130969512, 2130969513, 2130969709, 2130969711, 2130969712,
      2130969714, 2130969716
    };

    public static int[] s2 = {
      16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
      16843558, 16843559, 16843560, 16843770, 16843840, 2130969052, 2130969255,
      2130969666, 2130969668, 2130970194, 2130970196, 2130970198
    };

    public static int[] t2 = {
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
      16843560, 16843770, 16843840, 2130969052, 2130969255, 2130969666,
      2130969668, 2130970196, 2130970198, 2130970242, 2130970243, 2130970244,
      2130970245, 2130970246
    };

    public static int[] u2 = {
      2130969052, 2130969099, 2130969255, 2130969352, 2130969668,
      2130969726, 2130969728, 2130969729, 2130969730, 2130969731,
      2130969884, 2130970196
    };

    public static int[] v2 = {
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
      16843560, 16843770, 16843840, 2130969052, 2130969255, 2130969666,
      2130969668, 2130970196, 2130970198, 2130970241, 2130970242, 2130970243,
      2130970244, 2130970245
    };

    public static int[] w2 = {
      2130969255, 2130969668, 2130969669, 2130969670, 2130969699,
      2130969701, 2130969702, 2130970200, 2130970201, 2130970202,
      2130970235, 2130970236, 2130970237
    };

    public static int[] x2 = {
      16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
      16843701, 16843702, 2130968700, 2130968701, 2130968702, 2130968835,
      2130968975, 2130968976, 2130969262, 2130969373, 2130969374, 2130969375,
      2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381,
      2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387,
      2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393,
      2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
      2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
      2130969406, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412,
      2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
      2130969423, 2130969424, 2130969428, 2130969429, 2130969430, 2130969431,
      2130969432, 2130969433, 2130969434, 2130969437, 2130969450, 2130969565,
      2130969571, 2130969614, 2130969619
    };

    public static int[] y2 = {
      16842927, 16842948, 16843046, 16843047, 16843048, 2130969085,
      2130969093, 2130969572, 2130969858
    };

    public static int[] z2 = {
      16842931, 16842996, 16842997, 16843137
    };

    public static int[] A2 = {2130969304, 2130969308};

    public static int[] B2 = {16843436, 16843437};

    public static int[] C2 = {
      2130968668, 2130968669, 2130968670, 2130968671, 2130968675
    };

    public static int[] D2 = {
      2130969514, 2130969515, 2130969516, 2130969517, 2130969518,
      2130969519
    };

    public static int[] E2 = {
      16843296, 16843916, 2130969112, 2130969877, 2130969878, 2130969879,
      2130969880
    };

    public static int[] M2 = {
      16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968675,
      2130968676, 2130969004, 2130969122, 2130969287, 2130969289, 2130969290,
      2130969291, 2130969293, 2130969294, 2130969793, 2130969838, 2130969846,
      2130970000, 2130970001, 2130970168
    };

    public static int[] h3 = {
      16842766, 2130968840, 2130969835, 2130969883
    };

    public static int[] m3 = {
      16843277, 2130968675, 2130969065, 2130969066, 2130969067,
      2130969068, 2130969682, 2130969775, 2130970311, 2130970312,
      2130970313
    };

    public static int[] w3 = {
      16843191, 16843192, 16843193, 16843194, 2130969322, 2130969334,
      2130969335, 2130969342, 2130969343, 2130969348
    };

    public static int[] H3 = {
      16843237, 2130968819, 2130968842, 2130968844, 2130968845, 2130968846,
      2130968847, 2130969793, 2130969838, 2130969846, 2130969991, 2130970000,
      2130970001
    };

    public static int[] I3 = {
      16843015, 2130968745, 2130968747, 2130968749, 2130968750, 2130968754,
      2130968834, 2130968849, 2130969157, 2130969164, 2130970226
    };

    public static int[] T3 = {2130969992, 2130969993};

    public static int[] U3 = {
      2130969086, 2130969091, 2130969092, 2130969094, 2130969361
    };

    public static int[] V3 = {2130968754, 2130970226};

    public static int[] Y3 = {2130969838, 2130969846};

    public static int[] b4 = {
      2130970128, 2130970129, 2130970130, 2130970131, 2130970187,
      2130970188, 2130970189
    };

    public static int[] c4 = {
      16843958, 16844159, 2130969459
    };

    public static int[] g4 = {16842804, 16844159, 2130969459};

    public static int[] k4 = {2130968675, 2130968887, 2130969353};

    public static int[] o4 = {
      2130969486, 2130969488, 2130969676, 2130970010, 2130970153
    };

    public static int[] u4 = {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    public static int[] v4 = {
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
      16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
      16843375, 2130968594, 2130968614, 2130968616, 2130968635,
      2130968979, 2130969293, 2130969294, 2130969697, 2130969852,
      2130970176
    };

    public static int[] w4 = {
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
      16843057, 2130969762, 2130970003
    };

    public static int[] x4 = {
      2130969620, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625
    };

    public static int[] y4 = {
      2130968638, 2130968641, 2130969099, 2130969665, 2130969667,
      2130969726, 2130969767, 2130969768, 2130969769, 2130970196
    };

    public static int[] z4 = {2130969700, 2130969703};

    public static int[] A4 = {
      2130968645, 2130969049, 2130969364, 2130969626, 2130969666, 2130969860
    };

    public static int[] B4 = {2130969069, 2130969365};

    public static int[] C4 = {2130970054, 2130970055, 2130970056};

    public static int[] D4 = {
      16843093, 16843097, 16843173, 2130969510, 2130969838
    };

    public static int[] E4 = {
      2130968617, 2130968675, 2130969122, 2130969320, 2130969321,
      2130969326, 2130969327, 2130969331, 2130969332, 2130969333,
      2130969345, 2130969346, 2130969347, 2130969348, 2130969358,
      2130969573
    };

    public static int[] F4 = {
      2130969265, 2130969329, 2130969575, 2130969709, 2130969714,
      2130969716, 2130969838, 2130969846
    };

    public static int[] G4 = {
      16842931, 16842964, 16842973, 16843039, 2130968722, 2130969091,
      2130969092, 2130969110, 2130969122, 2130969265, 2130969321,
      2130969323, 2130969325, 2130969326, 2130969327, 2130969328,
      2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
      2130969338, 2130969339, 2130969340, 2130969344, 2130969346,
      2130969348, 2130969349, 2130969573, 2130969838, 2130969846,
      2130970004, 2130970005, 2130970006, 2130970007, 2130970177
    };

    public static int[] H4 = {2130968884, 2130970052};

    public static int[] I4 = {
      2130968654, 2130969096, 2130969097, 2130969098, 2130969458,
      2130969561, 2130969570, 2130969671, 2130969680, 2130969705,
      2130969794, 2130969900, 2130969901, 2130969902, 2130969903,
      2130969904, 2130970178, 2130970179, 2130970180
    };

    public static int[] J4 = {16843126, 16843465, 2130969706};

    public static int[] K4 = {2130969988};

    public static int[] L4 = {
      16842972, 16843551, 2130969407, 2130969666, 2130970238
    };

    public static int[] M4 = {2130969542};

    public static int[] O4 = {2130969616, 2130970230};

    public static int[] P4 = {2130969708, 2130969715};

    public static int[] Q4 = {
      16842948, 16842987, 16842993, 2130969196, 2130969197, 2130969198,
      2130969199, 2130969200, 2130969366, 2130969792, 2130969890, 2130969978
    };

    public static int[] R4 = {2130969315};

    public static int[] S4 = {2130968710};

    public static int[] U4 = {
      16842804, 16843087, 16843088, 2130968675, 2130969070, 2130969073,
      2130969122, 2130969253, 2130969273, 2130969676, 2130970000, 2130970001,
      2130970151
    };

    public static int[] V4 = {
      16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
      2130968639, 2130968640, 2130968656, 2130968664, 2130968675, 2130968889,
      2130968969, 2130969072, 2130969260, 2130969265, 2130969273, 2130969295,
      2130969363, 2130969770, 2130969771, 2130969825, 2130969826, 2130969827,
      2130970008, 2130970017, 2130970225, 2130970239
    };

    public static int[] W4 = {
      2130968999, 2130969000, 2130969001, 2130969002, 2130969003,
      2130969005, 2130969006, 2130969007, 2130969008, 2130969009
    };

    public static int[] h5 = {
      2130968986, 2130968987, 2130968988, 2130968989, 2130968990,
      2130968991, 2130968992, 2130969838, 2130969846, 2130970000, 2130970001
    };

    public static int[] i5 = {
      16843039, 16843040, 16843840, 2130968675, 2130968705, 2130968998,
      2130969838, 2130969846
    };

    public static int[] o5 = {
      16842766, 16842788, 16843078, 16843486, 16843487, 2130969263,
      2130969264, 2130969356, 2130969357, 2130969618, 2130970126,
      2130970127, 2130970132, 2130970133, 2130970134, 2130970138,
      2130970139, 2130970140, 2130970144, 2130970145, 2130970146,
      2130970183, 2130970184, 2130970185, 2130970190
    };

    public static int[] p5 = {2130969887, 2130969888, 2130969889};

    public static int[] q5 = {
      16843039, 2130968615, 2130968642, 2130968672, 2130968675,
      2130968676, 2130969122, 2130969562, 2130969838, 2130969846
    };

    public static int[] B5 = {
      16842930, 16843126, 16843131, 16843362, 2130969755
    };

    public static int[] C5 = {16842960, 2130968977};

    public static int[] D5 = {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static int[] E5 = {16843161};

    public static int[] F5 = {2130969074};

    public static int[] G5 = {
      16843044, 16843045, 16843074, 2130969861, 2130969899,
      2130970019, 2130970020, 2130970022, 2130970135, 2130970136,
      2130970137, 2130970182, 2130970192, 2130970193
    };

    public static int[] H5 = {2130970226};

    public static int[] I5 = {16842754, 16842994, 16843087};

    public static int[] J5 = {
      2130970023, 2130970024, 2130970025, 2130970026, 2130970027,
      2130970028, 2130970029, 2130970030, 2130970031, 2130970032,
      2130970033, 2130970034, 2130970035, 2130970036, 2130970037,
      2130970038, 2130970039, 2130970040, 2130970041, 2130970042,
      2130970043, 2130970044, 2130970046, 2130970047, 2130970049,
      2130970050, 2130970051
    };

    public static int[] l6 = {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
      16843105, 16843106, 16843107, 16843108, 16843692, 16844165,
      2130969241, 2130969250, 2130970057, 2130970113
    };

    public static int[] z6 = {2130970108};

    public static int[] B6 = {
      16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
      2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732,
      2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130969010,
      2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969050,
      2130969051, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149,
      2130969150, 2130969151, 2130969152, 2130969158, 2130969159, 2130969160,
      2130969161, 2130969162, 2130969163, 2130969165, 2130969166, 2130969170,
      2130969267, 2130969268, 2130969269, 2130969270, 2130969278, 2130969279,
      2130969280, 2130969281, 2130969721, 2130969722, 2130969723, 2130969724,
      2130969725, 2130969740, 2130969741, 2130969742, 2130969759, 2130969760,
      2130969761, 2130969838, 2130969846, 2130969981, 2130969982, 2130969983,
      2130969984, 2130969985, 2130969986, 2130969987, 2130970014, 2130970015,
      2130970016
    };

    public static int[] W7 = {
      16842804, 2130969153, 2130969154
    };

    public static int[] a8 = {
      16842927, 16843072, 2130968746, 2130968897, 2130968898,
      2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
      2130968985, 2130969485, 2130969487, 2130969563, 2130969573,
      2130969674, 2130969675, 2130969755, 2130970009, 2130970011,
      2130970012, 2130970152, 2130970157, 2130970158, 2130970159,
      2130970160, 2130970161, 2130970162, 2130970164, 2130970165
    };

    public static int[] b8 = {
      16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
      2130968675
    };

    public static int[] c8 = {
      16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
      16843559, 16843560, 16843770, 16843840, 2130970194
    };

    public static int[] d8 = {
      16842960, 2130968662, 2130968973, 2130968974, 2130969115, 2130969365, 2130969663,
      2130969726, 2130969979, 2130970195, 2130970197
    };

    public static int[] e8 = {
      2130968977, 2130969784, 2130969785, 2130969786, 2130969787
    };

    public static int[] f8 = {
      16842752, 16842970, 2130969710, 2130969713, 2130970124
    };

    public static int[] g8 = {
      16842964, 2130968675, 2130968676
    };

    public static int[] h8 = {16842948};

    public static int[] i8 = {
      16842960, 16842994, 16842995
    };
  }
}
