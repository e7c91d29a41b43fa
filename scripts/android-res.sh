#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar: their classes go into target/classes (on both
# class paths), their resources are linked with the app's by Debian's aapt, which writes R and the
# resource apk that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -e
T=target
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES=""
PKGS=""
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  rm -rf "$d"
  unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    # aapt v1 rejects <id name=".."/> and a format on an android: attribute inside a styleable.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
rm -rf $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "${PKGS#:}"
