#!/bin/sh
set -e
mvn -q test-compile
awk -F'[ =;]+' '/ class [a-z]/{t=$6} / int /{print "com.ralnerex.science14445:" t "/" $5 " = " $6}' src/main/java/com/ralnerex/science14445/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
m=~/.m2/repository
aapt2 link -o target/app.ap_ -I $m/org/robolectric/android-all/14-*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
