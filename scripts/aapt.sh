#!/bin/sh
set -eu
cd "$(dirname "$0")/.."
T=target; res=; pkgs=
rm -rf $T/aar $T/classes $T/generated-sources/r $T/resources.ap_
mkdir -p $T/aar $T/classes $T/generated-sources/r
IFS=:
for f in $(cat $T/aars.txt); do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res="$res:-S:$d/res"
  fi
  [ ! -s "$d/R.txt" ] || pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res ${res#:} -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(echo "${pkgs#:}" | tr : '\n' | sort -u | paste -sd: -)" \
  -J $T/generated-sources/r -F $T/resources.ap_
