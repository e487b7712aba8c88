// Runs at 'initialize' (gmavenplus execute; dependencies are resolved to test scope by then).
// 1. unpacks every <type>aar</type> dependency into target/aars/<groupId>.<artifactId>/
// 2. makes the AAR's res/ digestible by Debian's aapt (API 29):
//      <id name="x"/>  ->  <item type="id" name="x"/>      (aapt1 knows no <id> tag)
//      drops res/<qualifier>-vNN folders with NN > 29       (need attrs missing from framework-res.apk)
// 3. swaps the AAR artifact's file for its classes.jar (and marks it "added to classpath"),
//    so kotlin-maven-plugin, maven-compiler-plugin and surefire see the classes
// 4. runs aapt package -> target/resources.ap_ + target/generated-sources/r (R.java per package)
// 5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.objectweb.asm.*
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.SimpleRemapper

def P = project.properties
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def genDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def assetsOut = new File(target, 'merged-assets')
def manifest = new File(project.basedir, P['android.manifest'] ?: 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, P['android.res'] ?: 'src/main/res')
def appAssets = new File(project.basedir, P['android.assets'] ?: 'src/main/assets')
def framework = P['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk'
def maxApi = (P['android.aaptMaxApi'] ?: '29') as int
def extraPkgs = (P['android.extraRPackages'] ?: '').split(',')*.trim().findAll { it }
def skipPkgs = ((P['android.skipRPackages'] ?: '').split(',')*.trim().findAll { it }) as Set
def appPackage = (manifest.text =~ /package="([^"]+)"/)[0][1]

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.isDirectory()) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { os -> os << zf.getInputStream(e) } }
        }
    }
}

// Jetifier, as Gradle's android.enableJetifier does it: library classes built against the old support
// library (ARouter, SmartRefreshLayout) get their references moved to the AndroidX classes in the build.
def jetifyMap = [
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
    'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/AppBarLayout$OnOffsetChangedListener': 'com/google/android/material/appbar/AppBarLayout$OnOffsetChangedListener',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout'] +
    ['ColorInt', 'ColorRes', 'DrawableRes', 'FloatRange', 'IdRes', 'NonNull', 'Nullable', 'RequiresApi', 'RestrictTo', 'RestrictTo$Scope']
        .collectEntries { ["android/support/annotation/$it", "androidx/annotation/$it"] }
def jetifier = new SimpleRemapper(jetifyMap)
def jetify = { File jar ->
    def hit = false
    new ZipFile(jar).withCloseable { z -> hit = z.entries().any { e -> e.name.endsWith('.class') &&
        jetifyMap.keySet().any { k -> new String(z.getInputStream(e).bytes, 'ISO-8859-1').contains(k) } } }
    if (!hit) return jar
    def out = new File(jar.parentFile, 'classes-jetified.jar')
    new ZipFile(jar).withCloseable { z -> new ZipOutputStream(out.newOutputStream()).withCloseable { zo -> z.entries().each { e ->
        byte[] b = z.getInputStream(e).bytes
        if (e.name.endsWith('.class')) { def cw = new ClassWriter(0); new ClassReader(b).accept(new ClassRemapper(cw, jetifier), 0); b = cw.toByteArray() }
        zo.putNextEntry(new ZipEntry(e.name)); zo.write(b); zo.closeEntry() } } }
    log.info("aar-res: jetified ${jar}")
    out
}

def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'; handler.language = 'java'; handler.addedToClasspath = true

def resDirs = []
def pkgs = [] as LinkedHashSet
pkgs.addAll(extraPkgs)
def assetDirs = []
if (appAssets.isDirectory()) assetDirs << appAssets
project.artifacts.findAll { it.type == 'aar' }.sort { "${it.groupId}:${it.artifactId}" }.each { art ->
    def dir = new File(aarRoot, "${art.groupId}.${art.artifactId}")
    def stamp = new File(dir, '.unpacked-from')
    def src = art.file
    if (src.name.endsWith('.aar')) {
        if (!stamp.exists() || stamp.text != src.absolutePath) {
            dir.deleteDir(); dir.mkdirs(); unzip(src, dir)
            def res = new File(dir, 'res')
            if (res.isDirectory()) {
                res.listFiles().each { d ->
                    def m = d.name =~ /-v(\d+)$/
                    if (m.find() && (m.group(1) as int) > maxApi) { log.info("aar-res: dropping ${art.artifactId}/res/${d.name}"); d.deleteDir() }
                }
                res.listFiles().findAll { it.name.startsWith('values') }.each { d ->
                    d.listFiles().findAll { it.name.endsWith('.xml') }.each { f ->
                        def t = f.getText('UTF-8'); def t2 = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                        if (t2 != t) f.write(t2, 'UTF-8')
                    }
                }
            }
            stamp.text = src.absolutePath
        }
        def cj = new File(dir, 'classes.jar')
        if (cj.exists()) { art.file = art.scope == 'provided' ? cj : jetify(cj); art.artifactHandler = handler }
        if (new File(dir, 'libs').isDirectory()) log.warn("aar-res: ${art.artifactId} has libs/*.jar, not on classpath")
    }
    if (art.scope == 'provided') return   // compile-only AAR: classes only, no resources/R
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def am = new File(dir, 'AndroidManifest.xml')
    if (am.exists()) {
        def pm = am.getText('UTF-8') =~ /package="([^"]+)"/
        if (pm.find() && !skipPkgs.contains(pm.group(1)) && pm.group(1) != appPackage) pkgs << pm.group(1)
    }
    def as_ = new File(dir, 'assets'); if (as_.isDirectory()) assetDirs << as_
}

// ARouter auto-register, as the Gradle plugin does it: a copy of arouter-api's classes.jar whose empty
// LogisticsCenter.loadRouterMap() calls register("com.alibaba.android.arouter.routes.ARouter$$<Kind>$$<module>")
// for every route class in the compile/runtime jars (arouter-api's own $$arouterapi) and, for the modules kapt
// builds here (pom property arouter.modules), Root + Providers (+ Interceptors if the sources use @Interceptor).
def arouter = project.artifacts.find { it.groupId == 'com.alibaba' && it.artifactId == 'arouter-api' }
if (arouter) {
    def lc = 'com/alibaba/android/arouter/core/LogisticsCenter', rp = 'com.alibaba.android.arouter.routes.ARouter$$'
    def routes = [] as LinkedHashSet
    project.artifacts.findAll { it.scope in ['compile', 'runtime'] && it.file.name.endsWith('.jar') }.each { a ->
        new ZipFile(a.file).withCloseable { z -> z.entries().each { e ->
            if (e.name ==~ /com\/alibaba\/android\/arouter\/routes\/ARouter\$\$(Root|Providers|Interceptors)\$\$\w+\.class/) routes << e.name[0..-7].replace('/', '.') } } }
    def icpt = project.compileSourceRoots.any { d -> new File(d).isDirectory() && java.nio.file.Files.walk(new File(d).toPath())
        .anyMatch { it.toString() ==~ /.*\.(java|kt)/ && it.toFile().text.contains('@Interceptor') } }
    (P['arouter.modules'] ?: '').split(',')*.trim().findAll { it }.each { m ->
        routes.addAll([rp + 'Root$$' + m, rp + 'Providers$$' + m] + (icpt ? [rp + 'Interceptors$$' + m] : [])) }
    def out = new File(arouter.file.parentFile, 'classes-registered.jar')
    new ZipFile(arouter.file).withCloseable { z -> new ZipOutputStream(out.newOutputStream()).withCloseable { zo -> z.entries().each { e ->
        byte[] b = z.getInputStream(e).bytes
        if (e.name == lc + '.class') {
            def cw = new ClassWriter(ClassWriter.COMPUTE_MAXS)
            new ClassReader(b).accept(new ClassVisitor(Opcodes.ASM9, cw) {
                MethodVisitor visitMethod(int acc, String n, String d, String s, String[] x) {
                    def m = super.visitMethod(acc, n, d, s, x)
                    n != 'loadRouterMap' ? m : new MethodVisitor(Opcodes.ASM9, m) {
                        void visitInsn(int op) {
                            if (op == Opcodes.RETURN) for (r in routes) { super.visitLdcInsn(r); super.visitMethodInsn(Opcodes.INVOKESTATIC, lc, 'register', '(Ljava/lang/String;)V', false) }
                            super.visitInsn(op) } } } }, 0)
            b = cw.toByteArray()
        }
        zo.putNextEntry(new ZipEntry(e.name)); zo.write(b); zo.closeEntry() } } }
    arouter.file = out
    log.info("aar-res: arouter-api loadRouterMap registers ${routes}")
}

// merged assets (app first wins)
assetsOut.deleteDir(); assetsOut.mkdirs()
assetDirs.reverse().each { d -> d.eachFileRecurse { f -> if (f.isFile()) { def o = new File(assetsOut, d.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs(); o.bytes = f.bytes } } }

// the stand-ins in stubs/ are sources too
def stubs = new File(project.basedir, P['android.stubs'] ?: 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)

genDir.deleteDir(); genDir.mkdirs()
def cmd = [P['android.aapt'] ?: 'aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-I', framework, '-J', genDir.path, '-F', apk.path]
if (assetsOut.list().length > 0) cmd += ['-A', assetsOut.path]
if (pkgs) cmd += ['--extra-packages', pkgs.join(':')]
log.info("aar-res: " + cmd.join(' '))
def pr = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
def out = pr.inputStream.text
if (pr.waitFor() != 0) { log.error(out); throw new RuntimeException('aapt failed') }
if (out.trim()) log.info(out)
project.addCompileSourceRoot(genDir.path)

def tc = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
tc.text = """android_merged_manifest=${manifest.absolutePath}
android_merged_assets=${assetsOut.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
"""
log.info("aar-res: ${resDirs.size()} library res dirs, R packages: ${pkgs.size() + 1}")
