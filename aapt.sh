#!/bin/sh
# Unpacks the AARs that Maven copied into target/aar: their classes into target/classes (the test
# libraries' into target/test-libs, on the tests' class path), and their resources, with the app's,
# into R and into the resource package that Robolectric reads (test_config.properties).
set -e
t=target
res=
pkgs=
for a in $t/aar/*.aar; do
    d=${a%.aar}
    rm -rf $d
    unzip -qo $a -d $d
    case $d in
        */androidx.test*) unzip -qo $d/classes.jar -d $t/test-libs; continue ;;
    esac
    unzip -qo $d/classes.jar -d $t/classes
    for j in $d/libs/*.jar; do
        if [ -f $j ]; then unzip -qo $j -d $t/classes; fi
    done
    [ -d $d/res ] || continue
    res="$res -S $d/res"
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
    --extra-packages ${pkgs#:} -J $t/generated-sources/r -F $t/app.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.ap_" ralsator.allalphabets.textphotoframe \
    > $t/test-classes/com/android/tools/test_config.properties
