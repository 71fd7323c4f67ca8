#!/usr/bin/env bash
# AARs and Android resources for a Maven build (Linux; needs unzip and Debian's aapt).
#
# Maven resolves AARs but puts none on a class path, and has no Android resource step. This script,
# run by the pom in generate-sources:
#   1. unpacks every AAR (list from dependency:build-classpath) into --work, once per AAR file;
#   2. unzips each main AAR's classes.jar and libs/*.jar into --classes (target/classes, which javac,
#      kotlinc and surefire all have on their class path) and each test-only AAR's into --test-classes;
#   3. makes the AARs' resources acceptable to aapt 1 and the API 29 framework-res.apk (copies only);
#   4. runs aapt over the app's res (first: it wins) and the AARs' res as overlays, giving the
#      resources package that Robolectric loads (--apk) and the symbol table R.txt;
#   5. writes R.java from that R.txt: every symbol, as constants, for the app's packages (the manifest's
#      and --extra-packages); for each AAR's package only the symbols of the AAR's own R.txt.
#
# Options (all required except --test-aars, --assets, --extra-packages, --fix-res):
#   --repo DIR  --aars FILE  --test-aars FILE  --work DIR  --classes DIR  --test-classes DIR
#   --manifest FILE  --res DIR  --assets DIR  --extra-packages P1:P2  --framework APK
#   --r-java DIR  --apk FILE  --fix-res strip-missing-attrs (default: a to d below) | none (no edits)
set -euo pipefail

repo= aars= test_aars= work= classes= test_classes= manifest= res= assets= extra= framework= rjava= apk= fixres=strip-missing-attrs
while [ $# -gt 0 ]; do
  case "$1" in
    --repo) repo=$2;; --aars) aars=$2;; --test-aars) test_aars=$2;; --work) work=$2;;
    --classes) classes=$2;; --test-classes) test_classes=$2;; --manifest) manifest=$2;; --res) res=$2;;
    --assets) assets=$2;; --extra-packages) extra=$2;; --framework) framework=$2;; --r-java) rjava=$2;;
    --apk) apk=$2;; --fix-res) fixres=$2;;
    *) echo "aar-aapt.sh: unknown option $1" >&2; exit 2;;
  esac
  shift 2
done
for t in aapt unzip awk perl; do
  command -v "$t" >/dev/null || { echo "aar-aapt.sh: $t not found (apt-get install aapt unzip)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "aar-aapt.sh: $framework not found (apt-get install android-framework-res)" >&2; exit 1; }
mkdir -p "$work"

# a ':'-separated list written by dependency:build-classpath, one AAR a line
# (the file has no final newline: add one, or read skips the last AAR)
read_list() { if [ -s "$1" ]; then { tr ':' '\n' < "$1"; echo; } | sed '/^[[:space:]]*$/d' | sed "s#^@REPO@#$repo#"; fi; }

# 1. unpack one AAR into $work/<its repository path>/ unless done from the same file; prints the folder
unpack() {
  local aar=$1 rel dir
  rel=${aar#"$repo"/}; rel=${rel%/*}
  dir=$work/$rel
  if [ ! -f "$dir.unpacked" ] || [ "$aar" -nt "$dir.unpacked" ]; then
    rm -rf "$dir" "$dir.unpacked" "$dir.fixed"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir.unpacked"
  fi
  echo "$dir"
}

# 2. an AAR's classes.jar and libs/*.jar into a class folder, once per AAR and folder
classes_into() {
  local dir=$1 dest=$2 stamp jar
  stamp=$dest/.aar-stamps/$(echo "$dir" | md5sum | cut -c1-16)
  if [ -f "$stamp" ] && [ ! "$dir.unpacked" -nt "$stamp" ]; then return 0; fi
  mkdir -p "$dest/.aar-stamps"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
  touch "$stamp"
}

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }

res_args=(-S "$res")
asset_args=()
if [ -n "$assets" ] && [ -d "$assets" ]; then asset_args=(-A "$assets"); fi
aar_res=()          # res folders of the AARs, in Maven's order
aar_pkgs=()         # package of each AAR with an R.txt, and that R.txt
inputs=("$manifest" "$res" "${asset_args[@]:1}")
while IFS= read -r aar; do
  dir=$(unpack "$aar")
  classes_into "$dir" "$classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aar_res+=("$dir/res"); res_args+=(-S "$dir/res"); inputs+=("$dir/res")
  fi
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); inputs+=("$dir/assets"); fi
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  if [ -n "$pkg" ]; then aar_pkgs+=("$pkg=$dir/R.txt"); fi
done < <(read_list "$aars")

if [ -n "$test_aars" ]; then
  while IFS= read -r aar; do
    dir=$(unpack "$aar")
    classes_into "$dir" "$test_classes"
  done < <(read_list "$test_aars")
fi

# 3. aapt 1 and an API 29 framework-res.apk vs. resources compiled for aapt2 and newer SDKs
fw_attrs=$work/.framework-attrs.txt
if [ ! -s "$fw_attrs" ] || [ "$framework" -nt "$fw_attrs" ]; then
  aapt dump resources "$framework" | grep -oE 'android:attr/[A-Za-z_]+' | sed 's#android:attr/##' | sort -u > "$fw_attrs"
fi
for r in "${aar_res[@]}"; do
  [ "$fixres" = none ] && break
  [ -f "${r%/res}.fixed" ] && continue
  # a. <id name="x"/> (aapt2) is <item type="id" name="x"/> for aapt 1
  { grep -rlE '<id name="' "$r" --include='*.xml' || true; } | while IFS= read -r f; do
    sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$f"
  done
  # b. a declare-styleable may not give a format to a framework attribute (aapt 1: "already been defined")
  { grep -rlE '<attr [^>]*name="android:' "$r" --include='*.xml' || true; } | while IFS= read -r f; do
    sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$f"
  done
  # c. aapt 1 resolves @id/x only after an @+id/x: a layout that names an id before declaring it fails
  #    ("No resource found that matches the given name"); @+id/ in references is harmless
  { grep -rlE '"@id/' "$r" --include='*.xml' || true; } | { grep -E '/layout[^/]*/' || true; } | while IFS= read -r f; do
    sed -i -E 's#"@id/#"@+id/#g' "$f"
  done
  # d. framework attributes this framework-res.apk lacks (android:lStar, API 31): drop their uses
  #    (android:lStar="..."), and in a declare-styleable make <attr name="android:lStar"/> a local attr
  #    "android_lStar", so that the library's R keeps the field (ColorStateListItem_android_lStar,
  #    which androidx.core reads at run time: NoSuchFieldError without it)
  if [ "$fixres" = strip-missing-attrs ]; then
    # (names in XML comments do not count)
    { find "$r" -name '*.xml' -exec perl -0777 -ne 's/<!--.*?-->//gs; print' {} + \
        | grep -oE '(name="android:[A-Za-z_]+"|android:[A-Za-z_]+=)' || true; } \
      | sed -E 's/name="android:([A-Za-z_]+)"/\1/; s/android:([A-Za-z_]+)=/\1/' | sort -u | comm -23 - "$fw_attrs" \
      | while IFS= read -r a; do
          echo "$a" >> "$work/.missing-attrs.txt"
          echo "aar-aapt.sh: ${r#"$work"/}: android:$a is not in $(basename "$framework"): uses dropped, styleable attr made local (android_$a)" >&2
          { grep -rlE "android:$a\b" "$r" --include='*.xml' || true; } | while IFS= read -r f; do
            sed -i -E "s/<attr name=\"android:$a\"[^>]*\/>/<attr name=\"android_$a\"\/>/g; s/[[:space:]]android:$a=\"[^\"]*\"//g" "$f"
          done
        done
  fi
  touch "${r%/res}.fixed"
done
# the local stand-ins for missing framework attributes, declared once, in a res folder of their own
if [ -s "$work/.missing-attrs.txt" ]; then
  mkdir -p "$work/.compat-res/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    sort -u "$work/.missing-attrs.txt" | while IFS= read -r a; do
      echo "    <attr name=\"android_$a\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
    done
    echo '</resources>'; } > "$work/.compat_attrs.xml"
  cmp -s "$work/.compat_attrs.xml" "$work/.compat-res/values/compat_attrs.xml" \
    || cp "$work/.compat_attrs.xml" "$work/.compat-res/values/compat_attrs.xml"
  res_args+=(-S "$work/.compat-res"); inputs+=("$work/.compat-res")
fi

app_pkg=$(manifest_package "$manifest")
IFS=: read -r -a app_pkgs <<< "$app_pkg:$extra"
signature="${res_args[*]} ${asset_args[*]} ${app_pkgs[*]} ${aar_pkgs[*]}"

# skip aapt when nothing it reads is newer than its outputs
if [ -f "$apk" ] && [ -f "$rjava/.done" ] && [ -z "$(find "${inputs[@]}" -newer "$apk" -print -quit)" ] \
   && [ "$(cat "$apk.args" 2>/dev/null)" = "$signature" ]; then
  echo "aar-aapt.sh: resources up to date"
  exit 0
fi

# 4. aapt: the resources package, and R.txt (-J is required for --output-text-symbols)
rm -rf "$rjava" "$work/.aapt-r"; mkdir -p "$rjava" "$work/.aapt-r" "$(dirname "$apk")"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$work/.aapt-r" --output-text-symbols "$work" -F "$apk"
{ set +x; } 2>/dev/null

# 5. R.java from R.txt: "int TYPE NAME 0x7f..." and "int[] styleable NAME { 0x.., .. }"
gen_r() {  # PACKAGE [SUBSET_R_TXT]
  local pkg=$1 subset=${2:-} out
  out=$rjava/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v subset="$subset" '
    BEGIN {
      if (subset != "") while ((getline line < subset) > 0) { split(line, f, " "); want[f[2] " " f[3]] = 1 }
    }
    {
      type = $2; name = $3
      if (subset != "" && !((type " " name) in want)) next
      got[type " " name] = 1
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); decl = "public static final int[] " name " = " v ";" }
      else decl = "public static final int " name " = " $4 ";"
      if (!(type in n)) types[++nt] = type
      lines[type, ++n[type]] = decl
    }
    END {
      print "/* Generated by build/aar-aapt.sh from aapt'"'"'s R.txt. */"
      print "package " pkg ";"
      print "public final class R {"
      print "    private R() {}"
      for (i = 1; i <= nt; i++) {
        t = types[i]; print "    public static final class " t " {"
        print "        private " t "() {}"
        for (j = 1; j <= n[t]; j++) print "        " lines[t, j]
        print "    }"
      }
      print "}"
      miss = 0; for (k in want) if (!(k in got)) miss++
      if (miss) print "aar-aapt.sh: " pkg ".R: " miss " symbol(s) of its R.txt not in the app (a reference to one fails at run time)" > "/dev/stderr"
    }' "$work/R.txt" > "$out"
}
declare -A done_pkg=()
for p in "${app_pkgs[@]}"; do
  [ -n "$p" ] && [ -z "${done_pkg[$p]:-}" ] && { gen_r "$p"; done_pkg[$p]=1; }
done
for e in "${aar_pkgs[@]}"; do
  p=${e%%=*}; rtxt=${e#*=}
  [ -n "${done_pkg[$p]:-}" ] && continue
  done_pkg[$p]=1
  if [ ! -f "$rtxt" ]; then gen_r "$p"                 # an AAR without R.txt: every symbol
  elif [ -s "$rtxt" ]; then gen_r "$p" "$rtxt"          # its own symbols (an empty R.txt: no R class)
  fi
done
touch "$rjava/.done"
echo "$signature" > "$apk.args"
