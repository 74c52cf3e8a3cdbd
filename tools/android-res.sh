#!/usr/bin/env bash
# Android resource step for a Maven-only build (called by exec-maven-plugin at generate-sources).
#  1. extracts classes.jar (+ libs/*.jar) of every AAR into target/classes (test-scope AARs -> target/test-classes)
#  2. aapt2-compiles every AAR's res/ and the app's src/main/res, links them against framework-res.apk
#     into target/android/resources.ap_ with ids pinned from the committed app R.java (--stable-ids)
#  3. writes R.java for each library package (only that library's symbols) into target/generated-sources/r
#  4. checks the committed app R.java against the linked ids
#  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Inputs prepared by maven-dependency-plugin: target/android/deps.txt (dependency:tree) and target/aars (copy-dependencies, repository layout)
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
APP_PKG=${APP_PKG:-com.callezo.core_calendar}
FW=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-21}; TARGET_SDK=${TARGET_SDK:-34}
T=$BASE/target; A=$T/android; AARS=$T/aars
MANIFEST=$BASE/src/main/AndroidManifest.xml; RES=$BASE/src/main/res; ASSETS=$BASE/src/main/assets
APP_R=$BASE/src/main/java/${APP_PKG//.//}/R.java
GEN=$T/generated-sources/r
mkdir -p "$A/flat" "$T/classes" "$T/test-classes/com/android/tools" "$ASSETS"
command -v aapt2 >/dev/null || { echo "aapt2 not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found (apt-get install android-framework-res)" >&2; exit 1; }

# aapt2 2.19 (Debian) predates <macro> (material >= 1.6 uses it): inline every @macro/NAME and drop the definitions
inline_macros() {
  local res=$1/res
  grep -rlq '<macro ' "$res" 2>/dev/null || return 0
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$res" \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' \
    | awk -F'\t' '{ v=$2; gsub(/[\\&|]/,"\\\\&",v); print "s|@macro/" $1 "\\b|" v "|g" }' > "$1/macros.sed"
  grep -rlZ -e '@macro/' -e '<macro ' "$res" | xargs -0 sed -i -E -f "$1/macros.sed" -f "$1/macros.sed" -e '/<macro name=/d'
  if grep -rq '@macro/' "$res"; then echo "unresolved macros in $res" >&2; grep -rn '@macro/' "$res" | head >&2; exit 1; fi
}

# framework-res.apk is API 29 and aapt2 2.19 cannot read API 35's resources.arsc (android-all). Newer libraries
# reference API 30+ framework resources (android:lStar, @android:color/system_*), so build a small extra "android"
# package (id 0x01) that declares every API 30-35 public value resource with its real id, read from android.R in
# the android-all jar, and link against both. Only names and ids matter: at run time Robolectric uses SDK 35's table.
ANDROID_ALL=${2:-}
make_android_extra() {
  local X=$A/android-extra
  [ -f "$A/android-extra.apk" ] && return 0
  [ -f "$ANDROID_ALL" ] || { echo "android-all jar not given; linking against API 29 only" >&2; return 0; }
  rm -rf "$X"; mkdir -p "$X/res/values" "$X/cls"
  aapt2 dump resources "$FW" 2>/dev/null | awk '/^ +resource 0x/ { n=$3; gsub(/\./,"_",n); print n }' | sort -u > "$X/api29.txt"
  unzip -qo "$ANDROID_ALL" 'android/R$*.class' -d "$X/cls"
  for t in attr color dimen bool integer string id; do
    javap -constants -cp "$X/cls" "android.R\$$t" | sed -n "s/.*public static final int \([A-Za-z0-9_]*\) = \(-\{0,1\}[0-9]*\);/$t \1 \2/p"
  done | awk 'FNR==NR { have[$1]=1; next } !(($1 "/" $2) in have)' "$X/api29.txt" - > "$X/missing.txt"
  awk 'BEGIN { print "<resources>" }
    { t=$1; n=$2; id=sprintf("0x%08x", $3)
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, id
      if (t=="attr") printf "  <attr name=\"%s\" format=\"%s\"/>\n", n, (n=="lStar" ? "float" : "reference|color|dimension|float|integer|boolean|string|enum|flags|fraction")
      else if (t=="color") printf "  <color name=\"%s\">#FF000000</color>\n", n
      else if (t=="dimen") printf "  <dimen name=\"%s\">0dp</dimen>\n", n
      else if (t=="bool") printf "  <bool name=\"%s\">false</bool>\n", n
      else if (t=="integer") printf "  <integer name=\"%s\">0</integer>\n", n
      else if (t=="string") printf "  <string name=\"%s\">%s</string>\n", n, n
      else if (t=="id") printf "  <item type=\"id\" name=\"%s\"/>\n", n }
    END { print "</resources>" }' "$X/missing.txt" > "$X/res/values/public.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$X/AndroidManifest.xml"
  aapt2 compile --dir "$X/res" -o "$X/res.flata"
  aapt2 link -x --manifest "$X/AndroidManifest.xml" -o "$A/android-extra.apk" "$X/res.flata"
  echo "android-extra.apk: $(wc -l < "$X/missing.txt") API 30+ framework resources"
}
make_android_extra
EXTRA_I=(); [ -f "$A/android-extra.apk" ] && EXTRA_I=(-I "$A/android-extra.apk")

# ---- 1. AAR list in overlay order: deepest dependencies first, direct dependencies last (later overlay wins)
awk '{ line=$0; d=0; while (match(line,/^(\|  |   |\+- |\\- )/)) { d++; line=substr(line,RLENGTH+1) }
       sub(/ .*/,"",line); n=split(line,f,":"); if (n>=5 && f[3]=="aar") print d, NR, f[1], f[2], f[4], f[5] }' "$A/deps.txt" \
  | sort -k1,1nr -k2,2nr | awk '!seen[$3":"$4]++ {print $3, $4, $5, $6}' > "$A/aars.txt"

: > "$A/libs.txt"
while read -r g a v scope; do
  aar=$AARS/${g//.//}/$a/$v/$a-$v.aar
  [ -f "$aar" ] || { echo "missing $aar" >&2; exit 1; }
  dir=$A/aar/$g/$a/$v
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; inline_macros "$dir"; fi
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    stamp=$A/stamps/$g.$a.$v.$(basename "$j").$scope
    if [ ! -f "$stamp" ]; then
      (cd "$dest" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*')
      mkdir -p "$A/stamps"; touch "$stamp"
    fi
  done
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    flat=$A/flat/$g.$a.$v.flata
    if [ ! -f "$flat" ]; then aapt2 compile --dir "$dir/res" -o "$flat.tmp" && mv "$flat.tmp" "$flat"; fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    echo "$flat $pkg $dir/R.txt" >> "$A/libs.txt"
  fi
done < "$A/aars.txt"

# ---- 2. app resources + stable ids from the committed R.java
rm -f "$A/app.flata"; aapt2 compile --dir "$RES" -o "$A/app.flata"
# R field names use '_' where resource names have '.', e.g. style Theme_Sample -> Theme.Sample
grep -rhoE 'name="[^"]*\.[^"]*"' "$RES"/values* 2>/dev/null | sed 's/name="\(.*\)"/\1/' | sort -u > "$A/dotted-names.txt" || true
awk -v pkg="$APP_PKG" 'FNR==NR { s=$0; gsub(/\./,"_",s); real[s]=$0; next }
  /static final class [A-Za-z_]+/ { match($0,/class [A-Za-z_]+/); type=substr($0,RSTART+6,RLENGTH-6); next }
  type!="styleable" && /static final int [A-Za-z0-9_]+ *= *[0-9]+;/ {
    match($0,/int [A-Za-z0-9_]+/); n=substr($0,RSTART+4,RLENGTH-4)
    match($0,/= *[0-9]+/); id=sprintf("0x%08x", substr($0,RSTART+1,RLENGTH-1) + 0)
    print pkg ":" type "/" ((n in real) ? real[n] : n) " = " id }' "$A/dotted-names.txt" "$APP_R" > "$A/stable-ids.txt"

overlays=(); while read -r flat pkg rtxt; do overlays+=(-R "$flat"); done < "$A/libs.txt"
aapt2 link -o "$A/resources.ap_" --manifest "$MANIFEST" -I "$FW" "${EXTRA_I[@]}" \
  --auto-add-overlay --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --stable-ids "$A/stable-ids.txt" --emit-ids "$A/emitted-ids.txt" \
  --output-text-symbols "$A/R.txt" -A "$ASSETS" \
  "${overlays[@]}" -R "$A/app.flata"

# ---- 3. library R classes (only the symbols listed in each AAR's R.txt, with the final ids)
rm -rf "$GEN"; mkdir -p "$GEN"
while read -r flat pkg rtxt; do
  [ -s "$rtxt" ] || continue
  out=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR==NR { t=$2; n=$3; want[t" "n]=1; next }
    ($2" "$3) in want { t=$2; n=$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v)
      if ($1=="int[]") { gsub(/ /,"",v); line="public static final int[] " n " = " v ";" } else line="public static final int " n " = " v ";"
      body[t]=body[t] "    " line "\n"; if (!(t in seen)) { seen[t]=1; order[++k]=t } }
    END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
          for (i=1;i<=k;i++) { t=order[i]; printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t] }
          print "}" }' "$rtxt" "$A/R.txt" > "$out"
done < "$A/libs.txt"

# ---- 4. the committed app R must match what was linked (R.java entries that no resource uses stay unlinked)
awk -v pkg="$APP_PKG" 'FNR==NR { id[$1]=$3; next }
  { if (($1 in id) && tolower(id[$1])!=tolower($3)) { print "R.java: " $1 " is " $3 " but aapt2 gave " id[$1]; bad=1 } }
  END { exit bad }' "$A/emitted-ids.txt" "$A/stable-ids.txt"

# ---- 5. Robolectric build-system config (binary resources)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(wc -l < "$A/libs.txt") libraries linked, $(wc -l < "$A/stable-ids.txt") pinned ids -> $A/resources.ap_"
