#!/usr/bin/env bash
# Puts each AAR's classes into target/classes and compiles src/main/res with the AARs' res through aapt,
# which writes R for the app and each library (target/generated-sources/r) and the resource table (target/silver.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/jetified $T/classes $T/generated-sources/r
# The support-library AARs are rewritten to androidx first.
old=$(echo $T/aars/refresh-*.aar $T/aars/permission-*.aar $T/aars/alertdialog-*.aar)
if [ ! -s $T/jetifier.cp ]; then
  mvn -q -B -f scripts/jetifier-pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$T/jetifier.cp
fi
args=()
for a in $old; do args+=("$a" "$T/jetified/$(basename "$a")"); done
java -cp "$(cat $T/jetifier.cp)" scripts/Jetify.java "${args[@]}"
res=() pkgs=()
for a in $T/aars/*.aar; do
  [[ " $old " == *" $a "* ]] && a=$T/jetified/$(basename "$a")
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qqo "$j" -d $T/classes || true; }
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/silver.ap_
