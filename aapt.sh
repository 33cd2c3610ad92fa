#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) in the project directory, after
# maven-dependency-plugin wrote the AAR files of the graph to target/aar-main.txt / aar-all.txt.
# Needs Debian's aapt, android-framework-res and unzip.
#  1. unpacks each AAR to target/aar/; its classes.jar (and libs/*.jar) go into target/classes
#     (test-only AARs: target/test-classes), so kotlinc, javac and surefire see them as they are;
#  2. patches the library resources that aapt v1 (Android 10, API 29) can't compile;
#  3. compiles src/main/res + all library res into target/resources.ap_ (read by Robolectric),
#     writes R.java for the app's packages (every resource) and, from each library's R.txt,
#     a small R.java for that library with the final ids (as the Android Gradle plugin does).
set -euo pipefail
APP_EXTRA_PACKAGES=core.lib.total:common.library.core:res:resources   # not com.norbelia.total: see BUILD.md
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target; OUT=$T/generated-sources/r
main=$(tr ':' '\n' < $T/aar-main.txt)
all=$(tr ':' '\n' < $T/aar-all.txt)

if [ "$all" != "$(cat $T/aar/list.txt 2>/dev/null)" ]; then   # first run, or the graph changed
  rm -rf $T/aar $T/classes $T/test-classes
  mkdir -p $T/aar $T/classes $T/test-classes
  for aar in $all; do
    d=$T/aar/$(echo "$aar" | awk -F/ '{print $(NF-3) "." $(NF-2) "-" $(NF-1)}')   # group.artifact-version
    mkdir -p "$d" && unzip -q "$aar" -d "$d"
    dest=$T/test-classes; grep -qxF "$aar" <<< "$main" && dest=$T/classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d $dest; fi
    done
    [ -d "$d/res" ] || continue
    rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v[4-9][0-9]     # they need the API 30+ framework
    # <macro> is aapt2-only: inline every @macro/x, drop the definitions
    sed -n 's|^ *<macro name="\([a-z0-9_]*\)">\([^<]*\)</macro>$|s#@macro/\1\\([\\"<]\\)#\2\\1#g|p' \
      "$d"/res/values*/*.xml > "$d/macros.sed" 2>/dev/null || true
    if [ -s "$d/macros.sed" ]; then grep -rl '@macro/' "$d/res" | xargs -r sed -i -f "$d/macros.sed"; fi
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e '/^ *<macro name=/d' \
      -e 's|<id name=|<item type="id" name=|' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|' \
      -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
      -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
  done
  echo "$all" > $T/aar/list.txt
fi

libres=()
for r in $T/aar/*/res; do if [ -n "$(ls -A "$r")" ]; then libres+=(-S "$r"); fi; done
rm -rf $OUT && mkdir -p $OUT $T/symbols $T/assets
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" -I $FRAMEWORK \
  --extra-packages $APP_EXTRA_PACKAGES -J $OUT --output-text-symbols $T/symbols -F $T/resources.ap_

# a library's R: the names in its R.txt, the values aapt gave them
for txt in $T/aar/*/R.txt; do
  [ -s "$txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$txt")/AndroidManifest.xml" | head -1)
  f=$OUT/${pkg//.//}/R.java
  [ -f "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  sort -k2,2 -s "$txt" | awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {" }
    ($2 " " $3) in val {
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      print "    public static final " $1 " " $3 " = " val[$2 " " $3] ";"
    }
    END { if (type != "") print "  }"; print "}" }' $T/symbols/R.txt - > "$f"
done

# staging: kotlinc and javac compile a copy of src/main/java less the files listed in
# build/pending.txt (files whose missing classes are not written yet; see README)
rm -rf $T/src && cp -r src/main/java $T/src
sed -e 's/#.*//' -e '/^ *$/d' build/pending.txt | (cd $T/src && xargs -r -d '\n' rm -f --)
